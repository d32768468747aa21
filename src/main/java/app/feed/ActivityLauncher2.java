/*
 * Fetches binding 8192 from the given injector and casts it to SecureContextHelper; getInstance
 * only forwards to get, and the private constructor stops the class being instantiated.
 */
package app.feed;

import com.facebook.content.SecureContextHelper;

/** The helper that starts activities (binding 8192). */
public final class ActivityLauncher2 {
    private ActivityLauncher2() {}

    public static SecureContextHelper get(InjectorContext injector) {
        return (SecureContextHelper) injector.getInstance(8192);
    }

    public static SecureContextHelper getInstance(InjectorContext injector) {
        return get(injector);
    }
}
