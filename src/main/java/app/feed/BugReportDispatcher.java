package app.feed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The bug reporter (binding 16837): keeps the open screens that can describe themselves to a report. */
public final class BugReportDispatcher {
    public static final BugReportDispatcher INSTANCE = new BugReportDispatcher();

    public final Registry eventBus = new Registry();

    public static final class Registry {
        public final Set<PopoverStateFactory> factories = new CopyOnWriteArraySet<>();

        public void register(PopoverStateFactory factory) {
            factories.add(factory);
        }

        public void unregister(PopoverStateFactory factory) {
            factories.remove(factory);
        }
    }
}
