// Stand-in for Minecraft's ServerWorld: a world with its saved states.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_26 states;

    public class_3218(class_26 states) { this.states = states; }
    public class_26 method_17983() { return states; }
}
