/*
 * Holds one player's cloud box contents as numbered pages of 54 item slots, plus a page limit.
 * Pages are created on demand when first requested. toNbt writes the limit and every existing
 * page, and fromNbt rebuilds them, so a page that exists in the map survives a save and load even
 * if every slot is empty. The page limit is stored but not enforced here; callers decide which
 * indexes are valid.
 */
package epc.cloud_box.debug.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_7225;

public class CloudBoxPlayerData {
    /**
     * Sparse map keyed by page index: a page absent here has never been requested or loaded.
     */
    private final Map<Integer, class_2371<class_1799>> pages;
    private int maxPages;

    public CloudBoxPlayerData(int maxPages) {
        this.pages = new HashMap<>();
        this.maxPages = maxPages;
    }

    public int getMaxPages() {
        return maxPages;
    }

    public void setMaxPages(int maxPages) {
        this.maxPages = maxPages;
    }

    /**
     * Later calls with the same index return the same list, so edits to it are kept in this object
     * and reach the next save.
     */
    public class_2371<class_1799> getOrCreatePage(int page) {
        return pages.computeIfAbsent(page, k -> class_2371.method_10213(54, class_1799.field_8037));
    }

    /**
     * Gives the same result as getOrCreatePage, written as an explicit lookup followed by a put.
     */
    public class_2371<class_1799> getPage(int page) {
        class_2371<class_1799> result = pages.get(page);
        if (result == null) {
            result = class_2371.method_10213(54, class_1799.field_8037);
            pages.put(page, result);
        }
        return result;
    }

    /**
     * True only for pages already created or loaded; calling getPage or getOrCreatePage makes it
     * true as a side effect.
     */
    public boolean hasPage(int page) {
        return pages.containsKey(page);
    }

    public class_2487 toNbt(class_7225.class_7874 registryLookup) {
        class_2487 root = new class_2487();
        root.method_10569("maxPages", maxPages);

        class_2499 pagesList = new class_2499();
        for (Map.Entry<Integer, class_2371<class_1799>> entry : pages.entrySet()) {
            class_2487 pageEntry = new class_2487();
            pageEntry.method_10569("page", entry.getKey());

            class_2499 itemsList = new class_2499();
            for (class_1799 stack : entry.getValue()) {
                // Empty stacks are written as an empty compound rather than skipped, so list
                // position j still matches slot j when fromNbt reads it back.
                if (!stack.method_7960()) {
                    itemsList.add(stack.method_57358(registryLookup));
                } else {
                    itemsList.add(new class_2487());
                }
            }
            pageEntry.method_10566("items", itemsList);
            pagesList.add(pageEntry);
        }
        root.method_10566("pages", pagesList);
        return root;
    }

    public static CloudBoxPlayerData fromNbt(class_2487 root, class_7225.class_7874 registryLookup) {
        int maxPages = root.method_10550("maxPages");
        // Any stored value below 1 is replaced by 5 pages.
        if (maxPages < 1) maxPages = 5; // fallback

        CloudBoxPlayerData data = new CloudBoxPlayerData(maxPages);

        class_2499 pagesList = root.method_10554("pages", 10);
        for (int i = 0; i < pagesList.size(); i++) {
            class_2487 pageEntry = pagesList.method_10602(i);
            int pageIndex = pageEntry.method_10550("page");
            class_2499 itemsList = pageEntry.method_10554("items", 10);

            class_2371<class_1799> items = class_2371.method_10213(54, class_1799.field_8037);
            // Reads at most 54 entries and ignores the rest; slots past a short list keep
            // field_8037. Any entry for which method_57360 yields no value also becomes
            // field_8037.
            for (int j = 0; j < itemsList.size() && j < 54; j++) {
                items.set(j, class_1799.method_57360(registryLookup, itemsList.method_10602(j)).orElse(class_1799.field_8037));
            }

            // If two entries share a page index, the later one in the list replaces the earlier.
            data.pages.put(pageIndex, items);
        }

        return data;
    }
}
