// Stand-in for Minecraft's InputUtil: key types and keys.
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668 }
    public record class_306(int code) {}
}
