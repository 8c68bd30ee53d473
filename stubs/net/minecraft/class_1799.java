// Stand-in for Minecraft's ItemStack: every item stacks to 64.
package net.minecraft;

import java.util.Optional;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);
    private final String item;
    private int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) { return a.item.equals(b.item); }
    /**
     * An air stack with a positive count counts as filled here, where Minecraft's ItemStack treats
     * air as empty.
     */
    public boolean method_7960() { return this == field_8037 || count <= 0; }
    public int method_7914() { return 64; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public class_1799 method_46651(int count) { return method_7960() ? field_8037 : new class_1799(item, count); }
    public class_1799 method_7972() { return method_46651(count); }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_46651(Math.min(amount, count));
        method_7934(part.count);
        return part;
    }

    /**
     * Ignores registries, which Minecraft's encoding uses.
     */
    public class_2487 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.put("id", item);
        nbt.method_10569("count", count);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2487 nbt) {
        return nbt.get("id") instanceof String id ? Optional.of(new class_1799(id, nbt.method_10550("count"))) : Optional.empty();
    }

    @Override
    public String toString() { return count + " " + item; }
}
