/*
 * Decides when pending composer stories get published again automatically. scheduleRetry checks
 * that retries are enabled and that at least one story passes the failed-story checker, then
 * queues one shared retry runnable on an executor. retryFailedStories checks connectivity and
 * republishes each story whose backoff window has passed. Both read stories through
 * getPendingStories, which picks the story set by a config flag, and both stop early unless
 * isRetryEnabled holds. Services come from the scoped injector held in mInjector.
 */
package com.facebook.composer.publish;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.Clock;
import X.FeatureFlagDefaults;
import X.FailedStoryChecker;
import app.feed.GatekeeperStore;
import X.PendingStoryStore;
import X.ErrorLogger;
import X.RetryPolicy;
import X.RetryRunnable;
import X.StoryPublisher;
import X.SynchronizedGuard;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.composer.publish.common.PendingStory;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class PublishCoordinator {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile PublishCoordinator sInstance;
    /**
     * Built lazily on the first schedule and then reused, so every later schedule queues the same
     * runnable object.
     */
    public Runnable mRetryRunnable;
    public ScopedProvider2 mInjector;

    private PublishCoordinator(InjectorContext g) {
        this.mInjector = new ScopedProvider2(7, g);
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. If the guard cannot
     * be acquired, nothing is built and the current value of sInstance, possibly null, is
     * returned.
     */
    public static final PublishCoordinator getInstance(InjectorContext g) {
        if (sInstance == null) {
            synchronized (PublishCoordinator.class) {
                SynchronizedGuard guard = SynchronizedGuard.acquire(sInstance, g);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = g.getApplicationInjector();
                        sInstance = new PublishCoordinator(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * One config flag chooses the source: when it is on, every stored story is returned; otherwise
     * only the failed ones.
     */
    private ImmutableList<PendingStory> getPendingStories() {
        GatekeeperStore mobileConfig = (GatekeeperStore) ServiceLocator2.getInstance(1, 25141, this.mInjector);
        if (mobileConfig.getBoolean(283695475788595L)) {
            return ((PendingStoryStore) ServiceLocator2.getInstance(0, 25609, this.mInjector)).getAllStories();
        }
        return ((PendingStoryStore) ServiceLocator2.getInstance(0, 25609, this.mInjector)).getFailedStories();
    }

    public static void retryFailedStories(PublishCoordinator coordinator) {
        // When retries are off, this returns at once without touching the network or the store.
        if (!isRetryEnabled((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, coordinator.mInjector))) {
            return;
        }
        boolean isConnected;
        // Below API 23, or with the flag off, the network manager's own check is used; otherwise
        // the active network must exist and report the required capability.
        if (Build.VERSION.SDK_INT < 23 || !((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, coordinator.mInjector)).getBoolean(283695475657522L)) {
            isConnected = ((FbNetworkManager) ServiceLocator2.getInstance(2, 8507, coordinator.mInjector)).isConnected();
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) ServiceLocator2.getGlobalInstance(8324, coordinator.mInjector);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities;
            isConnected = activeNetwork != null
                    && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null
                    && networkCapabilities.hasCapability(16);
        }
        // When offline, no story is examined, so none is published.
        if (isConnected) {
            Iterator it = coordinator.getPendingStories().iterator();
            while (it.hasNext()) {
                PendingStory pendingStory = (PendingStory) it.next();
                // Stories without immediateRetry, or any story while the override flag is on, go
                // through backoff; stories the checker rejects are skipped.
                FailedStoryChecker checker = (FailedStoryChecker) ServiceLocator2.getInstance(5, 25603, coordinator.mInjector);
                boolean shouldRetry;
                if (!checker.shouldRetry(pendingStory)) {
                    shouldRetry = false;
                } else if (!pendingStory.getPublishParams().immediateRetry
                        || ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, checker.mInjector)).getBoolean(283695476509499L)) {
                    // Exponential backoff: wait longer after each failed attempt.
                    double elapsed = ((Clock) ServiceLocator2.getInstance(0, 32832, checker.mInjector)).now()
                            - pendingStory.dbRepresentation.getRetryState().lastAttemptTime;
                    // The required wait is base × (e^((n+1)k) − e^(nk)), with n attempts so far.
                    // With base 10 and k 1, n = 0 needs more than about 17.2 clock units since the
                    // last attempt, and n = 1 needs about 46.7.
                    int attemptCount = pendingStory.getAttemptCount();
                    long exponent = ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, checker.mInjector)).getLong(565170452038720L);
                    shouldRetry = elapsed > ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, checker.mInjector)).getLong(565170452104257L)
                            * (Math.exp((attemptCount + 1) * exponent) - Math.exp(attemptCount * exponent));
                } else {
                    shouldRetry = true;
                }
                if (shouldRetry) {
                    // The event is logged before the publish call, so a retry is recorded even if
                    // publishing then fails.
                    String id = pendingStory.getIdentifier().getId();
                    ((ErrorLogger) ServiceLocator2.getInstance(4, 24890, coordinator.mInjector)).logEvent(id, "PublishCoordinator", "publisher_system_retry_failed_story");
                    ((StoryPublisher) ServiceLocator2.getInstance(3, 25600, coordinator.mInjector)).publishStory(id, RetryPolicy.AUTOMATIC);
                }
            }
        }
    }

    /**
     * Nothing is scheduled unless retries are enabled and at least one story would pass the
     * checker; the scan stops at the first one found.
     */
    public static void scheduleRetry(PublishCoordinator coordinator, boolean immediately) {
        if (!isRetryEnabled((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, coordinator.mInjector))) {
            return;
        }
        boolean hasRetryableStory = false;
        Iterator it = coordinator.getPendingStories().iterator();
        while (it.hasNext()) {
            PendingStory pendingStory = (PendingStory) it.next();
            if (((FailedStoryChecker) ServiceLocator2.getInstance(5, 25603, coordinator.mInjector)).shouldRetry(pendingStory)) {
                hasRetryableStory = true;
                break;
            }
        }
        if (hasRetryableStory) {
            ScheduledExecutorService executor = (ScheduledExecutorService) ServiceLocator2.getInstance(6, 8255, coordinator.mInjector);
            if (coordinator.mRetryRunnable == null) {
                coordinator.mRetryRunnable = new RetryRunnable(coordinator);
            }
            long delaySeconds;
            // A delay of 0 runs the retry as soon as the executor can. Otherwise Wi-Fi and other
            // connections each read their own configured delay in seconds.
            if (immediately) {
                delaySeconds = 0L;
            } else if (((FbNetworkManager) ServiceLocator2.getInstance(2, 8507, coordinator.mInjector)).isWifiConnected()) {
                delaySeconds = ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, coordinator.mInjector)).getLong(565170451973183L);
            } else {
                delaySeconds = ((GatekeeperStore) ServiceLocator2.getInstance(1, 25141, coordinator.mInjector)).getLong(565170451907646L);
            }
            executor.schedule(coordinator.mRetryRunnable, delaySeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * True only when the option-based flag reads false and the second flag reads true.
     */
    public static boolean isRetryEnabled(GatekeeperStore mobileConfig) {
        return !mobileConfig.getBooleanWithOptions(285452116431926L, FeatureFlagDefaults.DEFAULT)
                && mobileConfig.getBoolean(283695475460911L);
    }
}
