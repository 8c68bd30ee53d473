// Stand-in for Minecraft's ScreenHandler: updates go to the client's handler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    private final class_3917<?> type;
    private final List<class_3913> properties = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;
    class_1703 remote;

    protected class_1703(class_3917<?> type, int syncId) {
        // Drops syncId, which Minecraft's ScreenHandler keeps.
        this.type = type;
    }

    public class_3917<?> method_17358() { return type; }
    protected void method_17360(class_3913 delegate) { properties.add(delegate); }
    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public class_1799 method_34255() { return cursor; }
    public void method_34254(class_1799 stack) { cursor = stack; }
    public abstract boolean method_7597(class_1657 player);
    public abstract class_1799 method_7601(class_1657 player, int slot);

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public void method_7595(class_1657 player) {
        // Whatever does not fit is discarded, where Minecraft drops it as an item.
        player.method_31548().method_7394(cursor);
        cursor = class_1799.field_8037;
    }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) { return insert(field_7761, stack, start, end, fromLast); }

    public static boolean insert(List<class_1735> slots, class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = slots.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                int room = Math.min(slot.field_7871.method_5444(), stack.method_7914()) - held.method_7947();
                if (pass == 0 && room > 0 && !held.method_7960() && class_1799.method_31577(stack, held)) {
                    held.method_7933(stack.method_7971(room).method_7947());
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && held.method_7960()) {
                    slot.method_7673(stack.method_7971(room));
                    return true;
                }
            }
        }
        return moved;
    }

    public void method_7623() {
        if (remote == null) return;
        // Copies every slot and property straight into the client's handler, where Minecraft sends
        // packets only for changes.
        for (int i = 0; i < field_7761.size(); i++) remote.field_7761.get(i).method_7673(field_7761.get(i).method_7677().method_7972());
        for (int p = 0; p < properties.size(); p++) {
            for (int i = 0; i < properties.get(p).method_17389(); i++) remote.properties.get(p).method_17391(i, properties.get(p).method_17390(i));
        }
        remote.cursor = cursor.method_7972();
    }
}
