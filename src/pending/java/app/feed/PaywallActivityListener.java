/*
 * Activity lifecycle listener that works once. When any activity starts, it cancels the paywall
 * fetcher and removes itself from the registry, so later starts do nothing.
 */
package app.feed;

import android.app.Activity;

public final class PaywallActivityListener extends ActivityLifecycleAdapter2 {
    public final ActivityListenerRegistry listenerRegistry;
    public final GraphQLFetcher paywallController;

    public PaywallActivityListener(final GraphQLFetcher paywallController, final ActivityListenerRegistry listenerRegistry) {
        this.paywallController = paywallController;
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public final void onStarted(final Activity activity) {
        this.paywallController.cancel();
        // Removing itself right after the cancel keeps later activity starts from reaching this
        // listener.
        this.listenerRegistry.remove(this);
    }
}
