/*
 * Hooks two static methods of class_1890 and hands their enchantment data, plus the item of the
 * stack involved, to CapAndMutateKt.capAndMutate. One hook runs before method_57530 applies
 * enchantments to a stack; the other runs after method_8230 has built its list.
 */
package welmedor.mc_mods.no_enchantment_overloading.mixin;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import welmedor.mc_mods.no_enchantment_overloading.helper.CapAndMutateKt;

@Mixin(class_1890.class)
abstract class EnchantmentHelperMixin {
    private EnchantmentHelperMixin() {
    }

    /**
     * At HEAD the original body has not yet read itemEnchantments, so whatever the helper changes
     * in that object is what the body then stores.
     */
    @Inject(method = "method_57530(Lnet/minecraft/class_1799;Lnet/minecraft/class_9304;)V", at = @At("HEAD"))
    private static void capEnchantmentsOnSet(class_1799 itemStack, class_9304 itemEnchantments, CallbackInfo ci) {
        CapAndMutateKt.capAndMutate(itemEnchantments, itemStack.method_7909());
    }

    /**
     * No replacement return value is set, so any capping must happen in place on the very list the
     * method returns.
     */
    @Inject(method = "method_8230(Lnet/minecraft/class_5819;Lnet/minecraft/class_1799;ILjava/util/stream/Stream;)Ljava/util/List;", at = @At("RETURN"))
    private static void capEnchantmentsOnGenerate(class_5819 randomSource, class_1799 itemStack, int level, Stream<class_6880<class_1887>> stream, CallbackInfoReturnable<List<class_1889>> cir) {
        CapAndMutateKt.capAndMutate(cir.getReturnValue(), itemStack.method_7909());
    }
}
