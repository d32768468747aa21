/*
 * Lazily computes integer sizes per slot and per name, caching each after its first computation
 * with a re-check under the instance lock. A slot's value is the name's size from getSize times
 * the Sizer multiplier for the plugin name looked up for that slot, and a name's size is minimum
 * times the Sizer base size.
 */
package app.feed;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;

public final class LazyIntCache {
    public int[] values;
    public final int minimum;
    public final Sizer sizer;
    public final Random random;
    public final Map cache;

    public LazyIntCache(int capacity, Sizer sizer, int defaultSize) {
        // Clamped so a zero or negative default still gives 1.
        this.minimum = Math.max(1, defaultSize);
        this.sizer = sizer;
        this.random = new Random();
        this.cache = MapFactory.newMap();
        this.values = new int[capacity];
        // -1 marks a slot that has not been computed yet
        Arrays.fill(this.values, -1);
    }

    /**
     * Slots outside the array get minimum without caching; an in-range slot is computed once, e.g.
     * minimum 4, base size 3 and multiplier 2 give 4 * 3 * 2 = 24.
     */
    public final int getValueFor(int slot, String name) {
        if (slot >= 0 && slot < this.values.length) {
            int cached = this.values[slot];
            if (cached == -1) {
                synchronized (this) {
                    // Re-read under the lock so two threads that both saw -1 compute and store the
                    // slot only once.
                    cached = this.values[slot];
                    if (cached == -1) {
                        String pluginName = PluginNameLookup.getPluginName(slot);
                        cached = getSize(name) * this.sizer.getMultiplier(pluginName);
                        this.values[slot] = cached;
                    }
                }
            }
            return cached;
        }
        return this.minimum;
    }

    public final int getSize(String name) {
        Integer cached = (Integer) this.cache.get(name);
        if (cached != null) {
            return cached.intValue();
        }
        synchronized (this) {
            cached = (Integer) this.cache.get(name);
            if (cached != null) {
                return cached.intValue();
            }
            // Base sizes below 1 are raised to 1, so with minimum 4 a base size of 0 caches 4.
            cached = this.minimum * Math.max(1, this.sizer.getBaseSize(name));
            this.cache.put(name, cached);
            return cached.intValue();
        }
    }

}
