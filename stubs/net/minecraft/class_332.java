// Stand-in for Minecraft's DrawContext: prints what is drawn and where.
package net.minecraft;

import java.io.PrintStream;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_332 {
    private final PrintStream out;
    private final class_4587 matrices = new class_4587();

    public class_332(PrintStream out) { this.out = out; }
    public class_4587 method_51448() { return matrices; }
    public class_332 method_51450() { return this; }
    void print(String what, float x, float y) { print(what, matrices.method_23761(), x, y); }

    void print(String what, Matrix4f matrix, float x, float y) {
        Vector3f at = matrix.transformPosition(new Vector3f(x, y, 0));
        if (out != null) out.println(what + " at " + number(at.x) + "," + number(at.y));
    }

    private static String number(float value) { return value == (int) value ? String.valueOf((int) value) : String.valueOf(value); }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        // The u and v arguments are ignored here, while Minecraft's drawTexture takes the texture
        // region from them.
        print("texture " + texture + " " + width + "x" + height, x, y);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return renderer.method_30882(text, x, y, color, shadow, matrices.method_23761(), this, class_327.class_6415.field_33993, 0, 15728880);
    }
}
