/*
 * Mixin into class_1706 that replaces the call to class_1890.method_57530 inside its method_24928,
 * so the enchantments written onto the stack are first capped by CapEnchantmentsKt.cap against the
 * capacity of the stack's item. The cap also gets a predicate built from the enchantments on the
 * stack in input slot 1.
 */
package welmedor.mc_mods.no_enchantment_overloading.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_9304;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import welmedor.mc_mods.no_enchantment_overloading.helper.CapEnchantmentsKt;
import welmedor.mc_mods.no_enchantment_overloading.helper.CapacityKt;

@Mixin(class_1706.class)
abstract class AnvilMenuMixin extends class_4861 {
    private AnvilMenuMixin(@Nullable class_3917<?> menuType, int containerId, class_1661 inventory, class_3914 containerLevelAccess) {
        super(menuType, containerId, inventory, containerLevelAccess);
    }

    @Redirect(
            method = "method_24928()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1890;method_57530(Lnet/minecraft/class_1799;Lnet/minecraft/class_9304;)V"
            )
    )
    private void capEnchantmentsOnAnvil(class_1799 itemStack, class_9304 itemEnchantments) {
        // method_57532 reads the enchantments of slot 1 in field_22480. The predicate below treats
        // a nonzero method_57536 result for a holder as membership in that set.
        var secondSlotEnchantments = class_1890.method_57532(this.field_22480.method_5438(1));
        // The predicate marks enchantments that come from the second input slot
        var cappedEnchantments = CapEnchantmentsKt.cap(itemEnchantments, CapacityKt.capacity(itemStack.method_7909()), holder -> secondSlotEnchantments.method_57536(holder) != 0);

        // The redirect replaces the original call, so it must still write the enchantments itself.
        // Without this line the stack would get none. The call also passes through the HEAD hook
        // in EnchantmentHelperMixin.
        class_1890.method_57530(itemStack, cappedEnchantments);
    }
}
