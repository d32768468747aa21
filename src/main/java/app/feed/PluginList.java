/*
 * Builds a fixed array of plugin ids at construction from a module type and a list name. It then
 * keeps one plugin object per id in a second array at the same positions. setPlugin and getPlugin
 * find an id by linear search and write or read the slot at that position. The list is its own
 * iterator. next() advances a shared cursor, puts the id in currentPluginId and returns the list
 * itself, so callers read the current id from that field. Because the cursor is shared, only one
 * walk can run at a time.
 */
package app.feed;

import android.content.Context;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Holds the plugin instances registered for a plugin list and iterates over
 * their plugin ids.
 */
public abstract class PluginList implements Iterable, Iterator {
    /**
     * Index into pluginIds of the id the next call to next() returns. After a full walk it stays
     * at pluginIds.length until resetCursor().
     */
    public int cursor;
    /**
     * Holds plugin objects at the same positions as pluginIds. It is null until the first
     * setPlugin call allocates it at that length.
     */
    public Object[] values;

    /**
     * Only getPluginScope takes this monitor. setPlugin, getPlugin and the iteration run without
     * it.
     */
    public final Object lock = new Object();
    public final Context context;
    /**
     * This is -1 before any iteration and 0 after iterator(). After that it holds the id from the
     * latest next() call.
     */
    public int currentPluginId = -1;
    public final String name;
    /**
     * The order of this array sets both the iteration order and the slot each plugin takes in
     * values.
     */
    public final int[] pluginIds;

    /**
     * Example: with ids {9, 1, 4, 7}, setPlugin(4, x) finds 4 at position 2 and stores x in
     * values[2]. An id not in the array throws IllegalStateException, and values stays allocated
     * from the first step.
     */
    public final void setPlugin(int pluginIdIdx, Object data) {
        // Because values is allocated lazily, getPlugin returns null for every id until some
        // plugin has been set.
        if (this.values == null) {
            this.values = new Object[this.pluginIds.length];
        }
        Object[] values = this.values;
        int[] ids = this.pluginIds;
        int index = -1;
        int i = 0;
        while (true) {
            if (i < ids.length) {
                // The first matching position wins. The loop ends with index at -1 when the id is
                // absent.
                if (ids[i] == pluginIdIdx) {
                    index = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (index != -1) {
            values[index] = data;
            return;
        }
        throw new IllegalStateException("PluginIdIdx not found.");
    }

    public final PluginScope2 getPluginScope() {
        synchronized (this.lock) {
            return null;
        }
    }

    public final void resetCursor() {
        this.cursor = 0;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * pluginListIdx is the list name and moduleTypePluginsIdx chooses the case. A type with no
     * case, such as 1 or 26, goes straight to default and gets an empty id array. So does a name
     * that matches none of the checks from its case down.
     */
    public PluginList(Context context, String pluginListIdx, int moduleTypePluginsIdx) {
        int[] ids;
        this.cursor = 0;
        this.context = context;
        this.name = pluginListIdx;
        // A name that does not match its case falls through to the following cases.
        switch (moduleTypePluginsIdx) {
            // Example: type 8 with "NewsFeedAttachedStoryRenderExtensions" misses the first check
            // in case 8 and gets {32, 36, 34, 35}. Type 2 with the same name passes through cases
            // 2 and 4 and stops at the second check in case 3, which gives {9, 1, 4, 7}.
            case 2:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{0};
                    break;
                }
            case 4:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{11, 10};
                    break;
                }
            case 3:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{8, 9, 1, 4, 2, 5, 3, 7, 6};
                    break;
                }
                if (pluginListIdx.equals("NewsFeedAttachedStoryRenderExtensions")) {
                    ids = new int[]{9, 1, 4, 7};
                    break;
                }
            case 5:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{16, 13, 18, 20, 14, 17, 12, 15, 19};
                    break;
                }
            case 6:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{26, 24, 28, 25, 21, 27, 23, 22};
                    break;
                }
            case 7:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{30, 29};
                    break;
                }
            case 8:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{32, 36, 33, 34, 31, 35};
                    break;
                }
                if (pluginListIdx.equals("NewsFeedAttachedStoryRenderExtensions")) {
                    ids = new int[]{32, 36, 34, 35};
                    break;
                }
            case 9:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{38, 39, 37};
                    break;
                }
            case 10:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{40, 41};
                    break;
                }
            case 11:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{45, 42, 43, 44};
                    break;
                }
            case 12:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{49, 46, 47, 50, 48};
                    break;
                }
            case 13:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{51, 53, 52};
                    break;
                }
            case 14:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{54, 55};
                    break;
                }
            case 15:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{60, 61, 56, 59, 57, 58};
                    break;
                }
            case 16:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{66, 67, 62, 65, 63, 64};
                    break;
                }
            case 17:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{69, 68};
                    break;
                }
            case 18:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{70, 71, 78, 77, 79, 76, 75, 73, 72, 74};
                    break;
                }
            case 19:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{81, 80, 82};
                    break;
                }
            case 20:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{84, 83};
                    break;
                }
            case 21:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{85, 89, 87, 88, 86};
                    break;
                }
            case 22:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{92, 93, 90, 91};
                    break;
                }
            case 23:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{95, 94, 96};
                    break;
                }
            case 24:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{99, 98, 97};
                    break;
                }
            case 25:
                if (pluginListIdx.equals("NewsFeedRenderExtensions")) {
                    ids = new int[]{103, 100, 104, 106, 105, 101, 107, 102};
                    break;
                }
            case 27:
                if (pluginListIdx.equals("default")) {
                    ids = new int[]{110, 109};
                    break;
                }
            case 28:
                if (pluginListIdx.equals("mib_fetch_service_list")) {
                    ids = new int[]{111, 112, 113};
                    break;
                }
            case 31:
                if (pluginListIdx.equals("IMContextualProfileTiles")) {
                    ids = new int[]{121, 120, 122, 119, 118, 123, 117, 116};
                    break;
                }
            // With an empty id array, hasNext() is false at once and next() throws.
            default:
                ids = new int[0];
                break;
        }
        this.pluginIds = ids;
    }

    /**
     * Before any setPlugin call this returns null, even for an id not in the list. Once values
     * exists, an unknown id throws IllegalStateException, and a known id with no plugin set yields
     * null.
     */
    public final Object getPlugin(int pluginIdIdx) {
        Object[] values = this.values;
        if (values == null) {
            return null;
        }
        int index = -1;
        int[] ids = this.pluginIds;
        int i = 0;
        while (true) {
            if (i < ids.length) {
                if (ids[i] == pluginIdIdx) {
                    index = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (index != -1) {
            return values[index];
        }
        throw new IllegalStateException("PluginIdIdx not found.");
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final Iterator iterator() {
        // Only the current plugin id is reset here; resetCursor() rewinds the iteration.
        this.currentPluginId = 0;
        return this;
    }

    @Override
    public final boolean hasNext() {
        // This compares the shared cursor, so a second for-each loop without resetCursor() yields
        // no elements.
        return this.cursor < this.pluginIds.length;
    }

    @Override
    public final Object next() {
        // Past the end this throws NoSuchElementException rather than reading beyond the array.
        if (this.cursor != this.pluginIds.length) {
            int[] ids = this.pluginIds;
            int position = this.cursor;
            this.cursor = position + 1;
            // The id is published through currentPluginId. The object returned is this list, not a
            // plugin.
            this.currentPluginId = ids[position];
            return this;
        }
        throw new NoSuchElementException("There were no registered Plugins for this Socket/PluginList combination.");
    }
}
