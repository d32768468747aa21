package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

/** One screen of the camera's state machine: the actions it runs for each message. */
public final class StateDefinition {
    public final ImmutableMap<String, ImmutableList<Action>> handlers;

    public StateDefinition(StateHandlersBuilder builder) {
        ImmutableMap.Builder<String, ImmutableList<Action>> map = ImmutableMap.builder();
        for (Map.Entry<String, List<Action>> entry : builder.handlers.entrySet()) {
            map.put(entry.getKey(), ImmutableList.copyOf(entry.getValue()));
        }
        this.handlers = map.build();
    }

    /** The actions for message on this screen, or null when the screen does not handle it. */
    public ImmutableList<Action> handlersFor(String message) {
        return handlers.get(message);
    }
}
