// Stand-in for Minecraft's ButtonWidget, its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public boolean field_22763 = true;
    private final class_2561 message;
    private final Consumer<class_4185> onPress;
    private int x, y, width, height;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(message, onPress); }
    public class_4185 method_46431() { return this; }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.print("button \"" + message.getString() + "\" " + width + "x" + height + (field_22763 ? " active" : " inactive"), x, y);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The mouse button argument is not checked here, while Minecraft's widget answers only
        // valid click buttons, normally the left one, and skips hidden widgets.
        boolean hit = field_22763 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (hit) onPress.accept(this);
        return hit;
    }
}
