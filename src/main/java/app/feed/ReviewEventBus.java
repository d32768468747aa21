/*
 * Provides one lazily built ReviewEventBus for the application through getInstance, which checks
 * the field before and after taking the class lock.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ReviewEventBus extends EventDispatcher4 {

    /**
     * Volatile, so a thread that reads it without the lock sees a fully constructed instance.
     */
    public static volatile ReviewEventBus instance;

    public static final ReviewEventBus getInstance(InjectorContext injector) {
        if (ReviewEventBus.instance == null) {
            synchronized(ReviewEventBus.class) {
                InitGuard guard = InitGuard.enter(ReviewEventBus.instance, injector);
                // When enter returns null, nothing is built here and the current field value is
                // returned.
                if (guard != null) {
                    try {
                        injector.getApplicationInjector();
                        ReviewEventBus.instance = new ReviewEventBus();
                    } finally {
                        // Runs in finally, so the guard is released even if construction throws.
                        guard.release();
                    }
                }
            }
        }

        return ReviewEventBus.instance;
    }
}
