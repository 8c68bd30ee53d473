// Stand-in for Minecraft's KeyBinding: counts its key's presses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();
    private int timesPressed;

    /**
     * Ignores id, type and category; only the key code is recorded.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) { BY_KEY.put(code, this); }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = BY_KEY.get(key.code());
        if (binding != null) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
