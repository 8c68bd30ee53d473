/*
 * Presents one page of a player's stored pages as a 54-slot inventory. Reads and writes go
 * straight to the list returned by CloudBoxPlayerData.getOrCreatePage, and no separate copy is
 * kept here. switchToPage points the view at another page's list. Every method that changes a slot
 * then calls method_5431, which runs the onDirty callback.
 */
package epc.cloud_box.debug.screen;

import epc.cloud_box.debug.data.CloudBoxPlayerData;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

public class PageViewInventory implements class_1263 {

    private final CloudBoxPlayerData playerData;
    private int currentPage;
    private class_2371<class_1799> currentStacks;
    /**
     * May be null, in which case method_5431 does nothing.
     */
    private final Runnable onDirty;

    public PageViewInventory(CloudBoxPlayerData playerData, int page, Runnable onDirty) {
        this.playerData = playerData;
        this.currentPage = page;
        this.onDirty = onDirty;
        this.currentStacks = playerData.getOrCreatePage(page);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Does not call onDirty, because no stack changes; the previous page's list is simply no
     * longer referenced by this view.
     */
    public void switchToPage(int page) {
        this.currentPage = page;
        this.currentStacks = playerData.getOrCreatePage(page);
    }

    @Override
    public int method_5439() {
        // The size is fixed at 54 whatever currentStacks.size() is. Slots past the list's end read
        // as empty and ignore writes because of the bounds checks below.
        return 54;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : currentStacks) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        if (slot >= 0 && slot < currentStacks.size()) {
            return currentStacks.get(slot);
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        if (slot >= 0 && slot < currentStacks.size()) {
            class_1799 stack = currentStacks.get(slot);
            if (stack.method_7960()) {
                return class_1799.field_8037;
            }
            // Splitting mutates the stored stack in place: splitting 4 from a stack of 10 returns
            // 4 and leaves 6. A remainder of 0 gets the slot replaced by class_1799.field_8037.
            class_1799 result = stack.method_7971(amount);
            if (stack.method_7960()) {
                currentStacks.set(slot, class_1799.field_8037);
            }
            method_5431();
            return result;
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int slot) {
        if (slot >= 0 && slot < currentStacks.size()) {
            class_1799 stack = currentStacks.get(slot);
            if (stack.method_7960()) {
                return class_1799.field_8037;
            }
            // Returns the stored stack object itself after its slot is cleared.
            currentStacks.set(slot, class_1799.field_8037);
            method_5431();
            return stack;
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < currentStacks.size()) {
            currentStacks.set(slot, stack);
            // The stack is stored first and then trimmed in place, so the list holds the clamped
            // object: with a method_5444() of 64, a count of 70 is stored as 64.
            if (!stack.method_7960() && stack.method_7947() > method_5444()) {
                stack.method_7939(method_5444());
            }
            method_5431();
        }
    }

    @Override
    public void method_5431() {
        if (onDirty != null) {
            onDirty.run();
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Accepts every player.
        return true;
    }

    @Override
    public void method_5448() {
        // Clears only the page currently shown, not the player's other pages.
        for (int i = 0; i < currentStacks.size(); i++) {
            currentStacks.set(i, class_1799.field_8037);
        }
        method_5431();
    }
}
