/*
 * Holds the shared state for visibility polling: a weakly keyed map from views to their handlers,
 * a visibility calculator, the main handler, and the single DisplayPollRunnable that reads them.
 * Because the map is weakly keyed, a view that is no longer referenced elsewhere drops out of it
 * once garbage-collected.
 */
package app.feed;

import android.os.Handler;

import java.util.Map;
import java.util.WeakHashMap;

public final class DisplayedViewCoordinator {
    public final Handler handler;
    public boolean isPolling;
    public final Runnable pollRunnable;
    public final Map viewStates;
    public final ViewVisibilityCalculator viewabilityChecker;

    public DisplayedViewCoordinator(InjectorContext injector) {
        this.viewStates = new WeakHashMap<>();
        this.viewabilityChecker = ViewVisibilityCalculator.create(injector);
        this.handler = MainHandlerModule.provideMainHandler();
        this.pollRunnable = new DisplayPollRunnable(this);
    }
}
