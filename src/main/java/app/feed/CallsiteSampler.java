package app.feed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Native-templates failure sampling (binding 16786, one per application): each callsite's window
 * of counted failures, and the random draw that lets a share of the throttled ones through.
 */
public final class CallsiteSampler {
    private static CallsiteSampler instance;
    public final ScopedProvider2 scope;
    public final Map<String, CallsiteWindow> windows = new HashMap<>();
    public final Random random = new Random();

    public CallsiteSampler(InjectorContext injector) {
        this.scope = new ScopedProvider2(3, injector);
    }

    public static synchronized CallsiteSampler getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new CallsiteSampler(injector.getApplicationInjector());
        }
        return instance;
    }
}
