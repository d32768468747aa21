/*
 * Wraps one shared ContextStateMap, fetched from its instance holder under the class lock, and
 * reads and writes it through ActionSource2 keys. Every lookup goes through
 * ContextStateMap.lookup, and every change to the map happens under the map's lock. Adding a new
 * key puts its value and appends the actor id and the key to the two lists, while replacing a
 * value touches only the values map.
 */
package app.feed;

import com.facebook.feed.rows.core.persistence.ContextStateMap;

/**
 * The values map plus two lists kept in step: the id and key at the same index belong to the same
 * entry.
 */
public final class ContextStateMapStore implements AdBreakSection {

    /**
     * All methods synchronize on this map's lock field, so every store built on the same map
     * shares one lock.
     */
    public final ContextStateMap contextStateMap;

    public ContextStateMapStore(ContextStateMap map) {
        super();
        contextStateMap = map;
    }

    public static final ContextStateMapStore create(InjectorContext ctx) {
        ContextStateMap contextStateMap;
        // The class lock guards the shared holder. release runs in finally so a failed init cannot
        // leave it held.
        synchronized (ContextStateMap.class) {
            ContextStateMap.instanceHolder = SingletonHolder.of(ContextStateMap.instanceHolder);
            try {
                // When needsInit is true, the holder is cleared and a fresh ContextStateMap is
                // stored before the value is read back.
                if (ContextStateMap.instanceHolder.needsInit(ctx)) {
                    SingletonHolder holder = ContextStateMap.instanceHolder;
                    holder.clear();
                    ContextStateMap.instanceHolder.value = new ContextStateMap();
                }
                SingletonHolder holder = ContextStateMap.instanceHolder;
                contextStateMap = (ContextStateMap) holder.A00;
            } finally {
                ContextStateMap.instanceHolder.release();
            }
        }

        ContextStateMapStore stateMapStore = new ContextStateMapStore(contextStateMap);

        return stateMapStore;
    }

    @Override
    public final Object remove(ActionSource2 actionSource2) {
        ContextStateMap contextStateMap = this.contextStateMap;
        Object actionState;
        Object key = actionSource2.getKey();
        synchronized(contextStateMap.lock) {
            // Looking up and removing inside one lock means no other thread can add or remove the
            // key in between.
            actionState = ContextStateMap.lookup(contextStateMap, actionSource2);
            if (actionState != null) {
                contextStateMap.values.remove(key);
                // ids and keys are removed at the same index to keep the two lists aligned.
                int index = contextStateMap.keys.indexOf(key);
                contextStateMap.ids.remove(index);
                contextStateMap.keys.remove(index);
            }
        }
        return actionState;
    }

    @Override
    public final Object putIfAbsent(ActionSource2 actionSource2, ActorFeedUnit actor) {
        ContextStateMap contextStateMap = this.contextStateMap;
        // This first lookup runs without the lock, so an existing value is returned without
        // synchronizing.
        Object actionState = ContextStateMap.lookup(contextStateMap, actionSource2);
        if (actionState == null) {
            // createValue runs outside the lock, so two racing callers may both build a value, and
            // only one of them is kept.
            Object newState = actionSource2.createValue();
            synchronized (contextStateMap.lock) {
                // This re-check under the lock decides the race: if another thread already stored
                // a value, that value is returned and this one is dropped.
                Object existing = ContextStateMap.lookup(contextStateMap, actionSource2);
                if (existing == null) {
                    contextStateMap.values.put(actionSource2.getKey(), newState);
                    contextStateMap.ids.add(actor.getId());
                    contextStateMap.keys.add(actionSource2.getKey());
                } else {
                    newState = existing;
                }
                return newState;
            }
        }
        return actionState;
    }

    @Override
    public final boolean containsKey(ActionSource2 actionSource2) {
        // A key mapped to null counts as absent.
        return ContextStateMap.lookup(contextStateMap, actionSource2) != null;
    }

    @Override
    public final void put(ActionSource2 actionSource2, Object obj, ActorFeedUnit actor) {
        ContextStateMap contextStateMap = this.contextStateMap;
        synchronized (contextStateMap.lock) {
            // The id and key are appended only for an absent key, so repeated puts never duplicate
            // list entries.
            if (ContextStateMap.lookup(contextStateMap, actionSource2) == null) {
                ContextStateMap contextStateMap2 = this.contextStateMap;
                contextStateMap2.values.put(actionSource2.getKey(), obj);
                contextStateMap2.ids.add(actor.getId());
                contextStateMap2.keys.add(actionSource2.getKey());
            }
            ContextStateMap contextStateMap3 = this.contextStateMap;
            // This write runs whether or not the key was new, so for an existing key it replaces
            // the value: put(k,a) then put(k,b) leaves values {k:b} and one list entry each.
            contextStateMap3.values.put(actionSource2.getKey(), obj);
        }
    }

    @Override
    public final boolean replaceIfPresent(ActionSource2 actionSource2, Object obj) {
        ContextStateMap contextStateMap = this.contextStateMap;
        synchronized(contextStateMap.lock) {
            // A missing key returns false without adding anything, so this method never grows the
            // lists.
            if(ContextStateMap.lookup(contextStateMap, actionSource2) == null) {
                return false;
            }
            ContextStateMap contextStateMap2 = contextStateMap;
            contextStateMap2.values.put(actionSource2.getKey(), obj);
            return true;
        }
    }
}
