package app.feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The fetch state of objects by id (binding 33512, one per application); unknown ids are idle. */
public final class FetchStateTracker {
    static final FetchStateTracker INSTANCE = new FetchStateTracker();

    private final Map<String, FetchState2> states = new ConcurrentHashMap<>();

    public void setState(String id, FetchState2 state) {
        if (id != null) {
            states.put(id, state);
        }
    }

    public FetchState2 getState(String id) {
        FetchState2 state = id == null ? null : states.get(id);
        return state != null ? state : FetchState2.IDLE;
    }
}
