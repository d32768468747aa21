/*
 * Application-scoped singleton holding one mutable map, created lazily by getInstance.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.HashMap;
import java.util.Map;

@ApplicationScoped
public final class NegativeFeedbackRegistry {
    public final Map registry;

    public static volatile NegativeFeedbackRegistry instance;

    public NegativeFeedbackRegistry() {
        // The map starts empty.
        registry = new HashMap<>();
    }

    /**
     * Double-checked creation: an unlocked null check, then under the class lock the InitGuard
     * decides whether to build. If acquire returns null, no instance is created and the current
     * value, possibly null, is returned. Because the field is volatile, other threads see the
     * published instance.
     */
    public static final NegativeFeedbackRegistry getInstance(InjectorContext userScope) {
        if (instance == null) {
            synchronized (NegativeFeedbackRegistry.class) {
                InitGuard guard = InitGuard.acquire(instance, userScope);
                if (guard != null) {
                    try {
                        userScope.getApplicationInjector();
                        instance = new NegativeFeedbackRegistry();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
