/*
 * Ends a config fetch: it stores whether the fetch succeeded on the controller, releases the
 * controller's latch, and asks the controller to launch.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Receives the end of one controller's config fetch: fetched, or failed (an error or the timeout).
 */
public final class ConfigFetchListener {
    public final AvatarLoadingController controller;

    /**
     * The order matters: configFetched must be written before countDown and launchIfReady, which
     * read it once the latch reaches 0.
     */
    public final void onConfigFetched(final boolean fetched) {
        ReactionScopeHolderA instance = (ReactionScopeHolderA) ServiceLocator2.getScopedInstance(10, 25402, this.controller.injector);
        ((QuickPerformanceLogger) ServiceLocator2.getScopedInstance(0, 8690, instance.injector)).markerPoint(27656200, "editor_config_fetch_ended");
        this.controller.configFetched = fetched;
        this.controller.configLatch.countDown();
        AvatarLoadingController.launchIfReady(this.controller);
    }

    public ConfigFetchListener(final AvatarLoadingController controller) {
        this.controller = controller;
    }
}
