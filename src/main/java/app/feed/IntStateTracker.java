/*
 * Stores an Integer value per int key and notifies the registry's current listener when a set
 * changes the value. The last key set becomes currentEntry, which isDefaultState inspects.
 */
package app.feed;

import java.util.HashMap;

public final class IntStateTracker {
    public StateListenerRegistry listenerRegistry = new TrackerListenerRegistry(this);
    public StateEntry currentEntry = null;
    public final HashMap entries = new HashMap();

    public final void setValue(int key, Integer value) {
        Integer valueBeforeUpdate;
        synchronized (this) {
            StateEntry entry = (StateEntry) this.entries.get(Integer.valueOf(key));
            if (entry == null) {
                // A new key starts at INITIAL_STATE, so that is the old value reported on its
                // first change.
                entry = new StateEntry(key, IntEnums.INITIAL_STATE);
                this.entries.put(Integer.valueOf(key), entry);
            }
            this.currentEntry = entry;
            valueBeforeUpdate = entry.value;
            entry.value = value;
        }
        // Values are shared constants, so identity comparison is intended
        if (value != valueBeforeUpdate) {
            // The listener runs after the lock is released, and only when one is registered.
            IntStateListener listener = this.listenerRegistry.getListener();
            if (listener != null) {
                listener.onValueChanged(key, value, valueBeforeUpdate);
            }
        }
    }

    /**
     * Looks only at the most recently set key, and gives false before any set.
     */
    public final synchronized boolean isDefaultState() {
        StateEntry stateEntry = this.currentEntry;
        if (stateEntry == null || stateEntry.value != IntEnums.DEFAULT_STATE) {
            return false;
        }
        return true;
    }
}
