package app.feed;

import java.util.HashSet;
import java.util.Set;

/** Collects the ids of the events an EventListener wants from the event bus. */
public final class EventRegistrar {
    public final Set<Integer> ids = new HashSet<>();

    public void register(int id) {
        ids.add(id);
    }

    public void add(int id) {
        register(id);
    }
}
