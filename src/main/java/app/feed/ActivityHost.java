/*
 * Creates one instance when the class loads. getInstance and get both return that instance, and
 * its three getters all return the same SecureContextHelper.
 */
package app.feed;

import com.facebook.content.SecureContextHelper;

/** The app's one activity starter, reachable without an injector. */
public final class ActivityHost {
    private static final ActivityHost INSTANCE = new ActivityHost();
    /**
     * Made once, together with the instance, so every caller of any getter shares this single
     * helper.
     */
    private final SecureContextHelper navigator = new SecureContextHelper();

    public static ActivityHost getInstance() {
        return INSTANCE;
    }

    public SecureContextHelper getNavigator() {
        return navigator;
    }

    public SecureContextHelper getLauncher() {
        return navigator;
    }

    public SecureContextHelper getHost() {
        return navigator;
    }

    public static ActivityHost get() {
        return getInstance();
    }
}
