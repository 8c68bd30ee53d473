// Stand-in for Blaze3D's RenderSystem: renders nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_2960;

/**
 * Methods do nothing; Blaze3D's set render state.
 */
public class RenderSystem {
    public static void setShader(Supplier<?> shader) {}
    public static void setShaderColor(float red, float green, float blue, float alpha) {}
    public static void setShaderTexture(int unit, class_2960 texture) {}
}
