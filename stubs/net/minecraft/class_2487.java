// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Set;

public class class_2487 extends HashMap<String, Object> {
    public Set<String> method_10541() { return keySet(); }
    public int method_10546() { return size(); }
    public int method_10550(String key) { return get(key) instanceof Integer value ? value : 0; }
    /**
     * Ignores type, which Minecraft checks against the list's element type.
     */
    public class_2499 method_10554(String key, int type) { return get(key) instanceof class_2499 list ? list : new class_2499(); }
    public class_2487 method_10562(String key) { return get(key) instanceof class_2487 nbt ? nbt : new class_2487(); }
    public Object method_10566(String key, Object value) { return put(key, value); }
    public void method_10569(String key, int value) { put(key, value); }
}
