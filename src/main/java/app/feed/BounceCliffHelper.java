package app.feed;

import android.content.Intent;

/**
 * Decides the bouncing cliff of the confirmation flow (binding 25569): the confirmation shown
 * again to a user whose mail to the contact point bounced, and why it bounced.
 */
public final class BounceCliffHelper {
    public final LazyProvider2 loggedInUserProvider;
    public final ScopedProvider2 injectionContext;

    public BounceCliffHelper(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(3, injector);
        this.loggedInUserProvider = ExperimentProvider.getLoggedInUserProvider(injector);
    }

    /** The bouncing cliff is on when the "fb4a_bouncing_cliff" configuration flag is set. */
    public static boolean isBouncingCliffEnabled(BounceCliffHelper helper) {
        return ConfigFlags.isEnabled("fb4a_bouncing_cliff");
    }

    /** Why the mail bounced, as the intent that opened the flow says (0: no reason given). */
    public int getBounceReason(Intent intent) {
        return intent.getIntExtra("extra_bounce_reason", 0);
    }
}
