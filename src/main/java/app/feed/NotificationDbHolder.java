/*
 * Keeps one application-wide holder of the notification store and a single-thread executor for
 * work on it. getInstance builds it lazily from the application injector, so every caller shares
 * the same store and the same thread, whichever injector it passes.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/**
 * The notifications database (binding 34137): its store and the one thread that reads it.
 */
public final class NotificationDbHolder {
    private static NotificationDbHolder instance;

    public final NotificationStore notificationStore = new NotificationStore();
    /**
     * A single thread runs the submitted tasks one at a time, in the order they were submitted.
     */
    public final ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    public final ScopedProvider2 lazyProvider;

    public NotificationDbHolder(InjectorContext injector) {
        this.lazyProvider = new ScopedProvider2(1, injector);
    }

    public static synchronized NotificationDbHolder getInstance(InjectorContext injector) {
        // Synchronized, so two first calls can't build two holders.
        if (instance == null) {
            instance = new NotificationDbHolder(injector.getApplicationInjector());
        }
        return instance;
    }
}
