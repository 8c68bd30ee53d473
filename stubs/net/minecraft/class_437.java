// Stand-in for Minecraft's Screen: title, size and buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }
    protected abstract void method_25426();
    protected <T extends class_4185> T method_37063(T button) { buttons.add(button); return button; }

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        // The client argument is ignored and a fresh renderer is made on each init, while
        // Minecraft takes the client's own text renderer.
        field_22793 = new class_327();
        buttons.clear();
        method_25426();
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.method_25394(ctx, mouseX, mouseY, delta);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return buttons.stream().anyMatch(b -> b.method_25402(mouseX, mouseY, button));
    }
}
