package app.feed;

import android.content.Intent;

/**
 * Rewrites the intent that a URI route built for one activity or fragment before it is started:
 * a helper overrides mapIntent, resolveIntent or configureIntent. A disabled helper blocks the
 * route (UriIntentFactory then gives no intent).
 */
public abstract class UriMapHelper {
    /** The intent to start for the one that the route built. */
    public Intent mapIntent(Intent intent) {
        return resolveIntent(intent);
    }

    /** The intent to start in place of the one built; by default the configured one. */
    public Intent resolveIntent(Intent intent) {
        return configureIntent(intent);
    }

    /** Puts what the target reads onto the built intent; by default nothing. */
    public Intent configureIntent(Intent intent) {
        return intent;
    }

    public boolean isEnabled() {
        return true;
    }
}
