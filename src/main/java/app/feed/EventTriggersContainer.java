package app.feed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** The triggers registered by the components of one screen (Android context), by key and id. */
public final class EventTriggersContainer {
    private static final Map<Context, EventTriggersContainer> BY_CONTEXT = new WeakHashMap<>();
    private final Map<String, EventTrigger> triggers = new HashMap<>();

    public static synchronized EventTriggersContainer of(ComponentContext2 c) {
        return BY_CONTEXT.computeIfAbsent(c.androidContext, k -> new EventTriggersContainer());
    }

    /** Registers trigger; a later one with the same key and id replaces it. */
    public synchronized void add(EventTrigger trigger) {
        triggers.put(trigger.key + "#" + trigger.triggerId, trigger);
    }

    public synchronized EventTrigger get(String key, int id) {
        return triggers.get(key + "#" + id);
    }

    public void register(EventTrigger trigger) {
        add(trigger);
    }

    /** The trigger with this id made for the component of nodeInfo; null when none is registered. */
    public synchronized BridgeHolder find(ComponentNodeInfo nodeInfo, int id) {
        for (EventTrigger trigger : triggers.values()) {
            if (trigger instanceof BridgeHolder && ((BridgeHolder) trigger).nodeInfo == nodeInfo && trigger.triggerId == id) {
                return (BridgeHolder) trigger;
            }
        }
        return null;
    }
}
