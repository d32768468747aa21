package app.feed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects, per message, the actions that a camera screen runs for it, in the order given. */
public final class StateHandlersBuilder {
    public final Map<String, List<Action>> handlers = new LinkedHashMap<>();

    /** Adds handlers for message after any already added for it. */
    public StateHandlersBuilder addHandlers(String message, Action... actions) {
        List<Action> list = handlers.computeIfAbsent(message, key -> new ArrayList<>());
        for (Action action : actions) {
            list.add(action);
        }
        return this;
    }
}
