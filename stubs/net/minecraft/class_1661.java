// Stand-in for Minecraft's PlayerInventory: 36 slots, hotbar first.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);

    public boolean method_7394(class_1799 stack) {
        List<class_1735> slots = new ArrayList<>();
        for (int i = 0; i < field_7547.size(); i++) slots.add(new class_1735(this, i, 0, 0));
        int before = stack.method_7947();
        while (!stack.method_7960() && class_1703.insert(slots, stack, 0, slots.size(), false)) {}
        return stack.method_7947() < before;
    }

    /**
     * Counts only the 36 main slots; Minecraft's player inventory also counts armor and offhand,
     * 41 in all.
     */
    public int method_5439() { return field_7547.size(); }
    public boolean method_5442() { return field_7547.stream().allMatch(class_1799::method_7960); }
    public class_1799 method_5438(int slot) { return field_7547.get(slot); }
    public class_1799 method_5434(int slot, int amount) { return field_7547.get(slot).method_7971(amount); }
    public class_1799 method_5441(int slot) { return field_7547.set(slot, class_1799.field_8037); }
    public void method_5447(int slot, class_1799 stack) { field_7547.set(slot, stack); }
    public void method_5431() {}
    public boolean method_5443(class_1657 player) { return true; }
    public void method_5448() { Collections.fill(field_7547, class_1799.field_8037); }
}
