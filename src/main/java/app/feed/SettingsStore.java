package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of login-funnel steps waiting to be uploaded, oldest first.
 */
public final class SettingsStore {
    public final InjectorContext injector;
    private final List<FunnelEvent> events = new ArrayList<>();

    public SettingsStore(InjectorContext injector) {
        this.injector = injector;
    }

    public synchronized void add(FunnelEvent event) {
        events.add(event);
    }

    public synchronized List<FunnelEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
