/*
 * After method_24928 of class_4862 returns, takes the stack in slot 0 of field_22479 and caps its
 * enchantments with CapEnchantmentsKt.cap against its item's capacity. It then writes them back
 * through class_1890.method_57530, which EnchantmentHelperMixin also hooks, and stores the stack
 * in slot 0 again.
 */
package welmedor.mc_mods.no_enchantment_overloading.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1890;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_4862;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import welmedor.mc_mods.no_enchantment_overloading.helper.CapEnchantmentsKt;
import welmedor.mc_mods.no_enchantment_overloading.helper.CapacityKt;

@Mixin(class_4862.class)
abstract class SmithingMenuMixin extends class_4861 {
    private SmithingMenuMixin(@Nullable class_3917<?> menuType, int containerId, class_1661 inventory, class_3914 containerLevelAccess) {
        super(menuType, containerId, inventory, containerLevelAccess);
    }

    /**
     * Injecting at RETURN means slot 0 already holds whatever the original method placed there.
     */
    @Inject(method = "method_24928()V", at = @At("RETURN"))
    private void capResult(CallbackInfo ci) {
        var itemStack = this.field_22479.method_5438(0);
        // Unlike the anvil, no predicate is passed, so cap is used in its two-argument form.
        var enchantments = CapEnchantmentsKt.cap(class_1890.method_57532(itemStack), CapacityKt.capacity(itemStack.method_7909()));

        class_1890.method_57530(itemStack, enchantments);
        // Stores the modified stack back into the same slot it was read from.
        this.field_22479.method_5447(0, itemStack);
    }
}
