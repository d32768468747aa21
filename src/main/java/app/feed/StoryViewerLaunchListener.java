/*
 * While a launch waits on its fetch, this object listens to the tray's visibility. It calls its
 * listener when the tray hides, and on cancel it logs the cancel and stops listening.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** Watches the stories tray while a launch waits on its fetch; a hidden tray calls its listener. */
public final class StoryViewerLaunchListener {
    public final ScopedProvider2 injector;
    public final TrayVisibilityListener listener;

    public StoryViewerLaunchListener(APAProviderShape0S0000000 injectorContext, TrayVisibilityListener listener) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.listener = listener;
    }

    public void onTrayVisibilityChanged(boolean visible) {
        // Only a change to hidden reaches the listener; the tray showing again is ignored.
        if (!visible) {
            listener.onTrayHidden();
        }
    }

    /**
     * After the listener is removed from the tray state, later visibility changes no longer reach
     * this launch's listener.
     */
    public void cancel() {
        ((StoryViewerLogger) ServiceLocator2.getInstance(1, 33267, injector)).log("StoryViewerLaunchTrayVisibilityListener", "cancel called");
        ((StoryTrayState) ServiceLocator2.getInstance(0, 25038, injector)).removeListener(this);
    }
}
