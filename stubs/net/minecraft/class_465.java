// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected final class_2561 field_29347 = class_2561.method_43471("container.inventory");
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
    protected int field_25267 = 8, field_25268 = 6, field_25269 = 8, field_25270 = field_2779 - 94;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    protected abstract void method_2389(class_332 ctx, float delta, int mouseX, int mouseY);
    protected abstract void method_2388(class_332 ctx, int mouseX, int mouseY);
    protected void method_2380(class_332 ctx, int mouseX, int mouseY) {}

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_2389(ctx, delta, mouseX, mouseY);
        super.method_25394(ctx, mouseX, mouseY, delta);
        ctx.method_51448().method_22903();
        ctx.method_51448().method_46416(field_2776, field_2800, 0);
        for (class_1735 slot : field_2797.field_7761) {
            // Only occupied slots are printed, and no hovered-slot highlight is drawn, unlike
            // Minecraft, which also highlights the slot under the mouse.
            if (slot.method_7681()) ctx.print("slot " + slot.field_7874 + ": " + slot.method_7677(), slot.field_7873, slot.field_7872);
        }
        method_2388(ctx, mouseX, mouseY);
        ctx.method_51448().method_22909();
        if (!field_2797.method_34255().method_7960()) ctx.print("cursor: " + field_2797.method_34255(), mouseX, mouseY);
    }
}
