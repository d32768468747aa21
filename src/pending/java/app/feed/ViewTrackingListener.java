/*
 * Registers and unregisters views with the shared DisplayedViewCoordinator, holding its lock for
 * each change. Attaching stores the view's handler and posts the poll runnable if polling is not
 * already running. Re-attaching with a handler of a different name first calls the old handler's
 * handleValue. Detaching calls the stored handler and then removes the view.
 */
package app.feed;

import android.view.View;

/**
 * Tracks attached views through {@link DisplayedViewCoordinator}.
 */
public final class ViewTrackingListener implements InteractionListener {
    public ScopedProvider2 providers;

    public ViewTrackingListener(InjectorContext injectorContext) {
        this.providers=new ScopedProvider2(1,injectorContext);
    }

    @Override
    public final void attachAutoplay(View view, EventHandler2 eventHandler) {
        DisplayedViewCoordinator displayedViewCoordinator = (DisplayedViewCoordinator) ServiceLocator2.lookup(0, 34176, this.providers);
        synchronized (displayedViewCoordinator) {
            // A handler with the same name is replaced silently; a handler with a different name
            // is notified with the view before being replaced.
            if (displayedViewCoordinator.viewStates.containsKey(view) && !StringUtil.safeEquals(eventHandler.name, ((EventHandler2) displayedViewCoordinator.viewStates.get(view)).name)) {
                EventHandler2 eventHandler2 = (EventHandler2) displayedViewCoordinator.viewStates.get(view);
                if (eventHandler2 != null) {
                    eventHandler2.handleValue(view);
                }
            }
            displayedViewCoordinator.viewStates.put(view, eventHandler);
            // The isPolling flag stops repeated attaches from queuing more than one poll runnable.
            if (!displayedViewCoordinator.isPolling) {
                displayedViewCoordinator.isPolling = true;
                displayedViewCoordinator.handler.post(displayedViewCoordinator.pollRunnable);
            }
        }
    }

    @Override
    public final void detachAutoplay(View view) {
        DisplayedViewCoordinator displayedViewCoordinator = (DisplayedViewCoordinator) ServiceLocator2.lookup(0, 34176, this.providers);
        synchronized (displayedViewCoordinator) {
            // Views that were never attached are ignored, and the stored handler gets the view
            // once before its entry is removed.
            if (displayedViewCoordinator.viewStates.containsKey(view)) {
                EventHandler2 eventHandler = (EventHandler2) displayedViewCoordinator.viewStates.get(view);
                if (eventHandler != null) {
                    eventHandler.handleValue(view);
                }
                displayedViewCoordinator.viewStates.remove(view);
            }
        }
    }
}
