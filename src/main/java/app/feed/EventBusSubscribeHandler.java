package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Subscribes the payload (a view's listener) to edit mode's events, once. */
public final class EventBusSubscribeHandler extends Action {
    public final List<Object> subscribers = new ArrayList<>();

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (payload != null && !subscribers.contains(payload)) {
            subscribers.add(payload);
        }
    }
}
