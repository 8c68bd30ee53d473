/*
 * Serves both sides of the box menu: the server builds it with the player's data and state, the
 * client with placeholders that the server's updates overwrite. Handler slots 0-53 show one page
 * through a PageViewInventory, 54-80 the main inventory and 81-89 the hotbar, so quick moves pick
 * a direction by comparing the index with 54.
 */
package epc.cloud_box.debug.screen;

import epc.cloud_box.debug.CloudBox;
import epc.cloud_box.debug.data.CloudBoxPlayerData;
import epc.cloud_box.debug.data.CloudBoxState;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/**
 * Six-row menu over one page of a player's box, then the player's inventory and hotbar. Page and
 * total are properties, which the client's handler gets with the first update.
 */
public class CloudBoxScreenHandler extends class_1703 {
    private static final int BOX_SLOTS = 54;

    private final PageViewInventory inventory;
    /**
     * Index 0 is the current page and index 1 the total; registered below, both go out with each
     * content update.
     */
    private final class_3913 pageInfo = new class_3919(2);

    // The client's handler: the server's updates fill it.
    public CloudBoxScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new CloudBoxPlayerData(0), 0, 0, null);
    }

    public CloudBoxScreenHandler(int syncId, class_1661 playerInventory, CloudBoxPlayerData playerData, int page, int totalPages, CloudBoxState state) {
        super(CloudBox.CLOUD_BOX_SCREEN_HANDLER, syncId);
        // Hands the state's method_80 to the view as a callback; the client, with no state, hands
        // null.
        this.inventory = new PageViewInventory(playerData, page, state == null ? null : state::method_80);
        pageInfo.method_17391(0, page);
        pageInfo.method_17391(1, totalPages);
        method_17360(pageInfo);

        // Page slot 53 sits at column 8, row 5, which puts it at x 152, y 108.
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9-35 become handler slots 54-80, and the hotbar follows as
                // 81-89, so handler slot 81 is hotbar slot 0.
                method_7621(new class_1735(playerInventory, 9 + col + row * 9, 8 + col * 18, 139 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(playerInventory, col, 8 + col * 18, 197));
        }
    }

    public int getCurrentPage() {
        return pageInfo.method_17390(0);
    }

    public int getTotalPages() {
        return pageInfo.method_17390(1);
    }

    public void changePage(int page) {
        pageInfo.method_17391(0, page);
        inventory.switchToPage(page);
        // Sends the new page's stacks and page number on to the client's handler.
        method_7623();
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = field_7761.get(slotIndex);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        // Ten diamonds at slot 81 go into box slot 0; shifted back, they search from slot 89
        // downward and in an otherwise empty inventory land in hotbar slot 8.
        class_1799 stack = slot.method_7677();
        // Taken before the insert below shrinks stack in place; this copy is what a move returns.
        class_1799 original = stack.method_7972();
        // Box slots move to the player's inventory, from its end; the rest move into the box.
        boolean moved = slotIndex < BOX_SLOTS
                ? method_7616(stack, BOX_SLOTS, field_7761.size(), true)
                : method_7616(stack, 0, BOX_SLOTS, false);
        if (!moved) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
