// Stand-in for Minecraft's client and its connection.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_1657 field_1724;
    public class_437 field_1755;
    public class_3222 connection;

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    /**
     * Runs at once on any thread, unlike Minecraft's client.
     */
    public void execute(Runnable task) { task.run(); }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
