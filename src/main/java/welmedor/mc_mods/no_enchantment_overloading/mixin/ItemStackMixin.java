/*
 * Appends extra tooltip lines to item stacks once method_57369 has run for a data component type.
 * Both handlers act only when that type is class_9334.field_49633. One asks ItemInfoKt.itemInfo
 * for a line, except for stacks whose item is class_1802.field_8598; the other asks
 * BookInfoKt.enchantedBookInfo. Each passes any non-null text to the consumer. TAIL placement puts
 * the added lines after those the original method emitted.
 */
package welmedor.mc_mods.no_enchantment_overloading.mixin;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9322;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import welmedor.mc_mods.no_enchantment_overloading.helper.BookInfoKt;
import welmedor.mc_mods.no_enchantment_overloading.helper.ItemInfoKt;

@Mixin(class_1799.class)
abstract class ItemStackMixin implements class_9322 {
    private ItemStackMixin() {
    }

    /**
     * These shadows let the mixin call the target stack's own methods; their bodies come from
     * class_1799 itself.
     */
    @Shadow
    public abstract class_1792 method_7909();

    @Shadow
    public abstract boolean method_31574(class_1792 item);

    @Inject(
            method = "method_57369(Lnet/minecraft/class_9331;Lnet/minecraft/class_1792$class_9635;Ljava/util/function/Consumer;Lnet/minecraft/class_1836;)V",
            at = @At("TAIL")
    )
    private void showWeightAndCapacityOnTools(class_9331<?> dataComponentType, class_1792.class_9635 tooltipContext, Consumer<class_2561> consumer, class_1836 tooltipFlag, CallbackInfo ci) {
        // The method runs once per component type, so this check keeps the line to a single call
        // instead of one per component.
        if (dataComponentType != class_9334.field_49633) return;
        // Stacks of item class_1802.field_8598 get no line from this handler.
        if (method_31574(class_1802.field_8598)) return;

        // The cast through Object lets the mixin, which does not declare itself a class_1799, pass
        // the stack it is applied to.
        var thisStack = (class_1799) ((Object) this);
        var text = ItemInfoKt.itemInfo(thisStack);

        // A null result means this stack gets no line.
        if (text == null) return;

        consumer.accept(text);
    }

    @Inject(
            method = "method_57369(Lnet/minecraft/class_9331;Lnet/minecraft/class_1792$class_9635;Ljava/util/function/Consumer;Lnet/minecraft/class_1836;)V",
            at = @At("TAIL")
    )
    private void showWeightOnBook(class_9331<?> dataComponentType, class_1792.class_9635 tooltipContext, Consumer<class_2561> consumer, class_1836 tooltipFlag, CallbackInfo ci) {
        if (dataComponentType != class_9334.field_49633) return;

        var thisStack = (class_1799) ((Object) this);
        // No item filter here: every stack is offered to enchantedBookInfo, and a null result
        // skips the line.
        var text = BookInfoKt.enchantedBookInfo(thisStack);

        if (text == null) return;

        consumer.accept(text);
    }
}
