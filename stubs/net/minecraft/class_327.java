// Stand-in for Minecraft's TextRenderer: 6 pixels a character.
package net.minecraft;

import org.joml.Matrix4f;

public class class_327 {
    public enum class_6415 { field_33993 }

    /**
     * Width here is six per character, unlike Minecraft's TextRenderer, which adds up each glyph's
     * own width.
     */
    public int method_1727(String text) { return text.length() * 6; }

    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_332 target, class_6415 layer, int background, int light) {
        target.print("text \"" + text.getString() + "\"", matrix, x, y);
        return (int) x + method_1727(text.getString());
    }
}
