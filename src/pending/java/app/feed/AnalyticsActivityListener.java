/*
 * Turns activity pause and resume callbacks into navigation logging and session bookkeeping. The
 * handlers are static and take the listener; each fetches a shared event logger from the
 * listener's scoped injector. While holding the logger's lock, they update its resumed activities
 * and its pending send-to-background task. When the last resumed activity pauses, a delayed task
 * is posted, and a resume cancels it. A resume while the logger's foregroundPending flag is set
 * also re-evaluates sampling, may start a session, flushes the identity queue and posts a
 * foreground task.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.mediastreaming.common.RealtimeSinceBootClock;
import com.facebook.debug.tracer.Tracer;
import com.facebook.lasso.R;

public final class AnalyticsActivityListener {
    public static volatile AnalyticsActivityListener instance;
    /**
     * Scoped injector from which every handler resolves the event logger; the logger's own
     * injector supplies the other services.
     */
    public ScopedProvider2 injector;

    public static void logBackButtonTap(AnalyticsActivityListener analyticsActivityListener) {
        // Starts a session tagged tap_back_button only when none is active, so an existing session
        // is kept.
        if (((EventLogger2) ServiceLocator2.get(0, 8628, analyticsActivityListener.injector)).getCurrentSession() == null) {
            ((EventLogger2) ServiceLocator2.get(0, 8628, analyticsActivityListener.injector)).startSession("tap_back_button");
        }
    }

    public static void onActivityPaused(AnalyticsActivityListener analyticsActivityListener, Activity activity) {
        EventLogger2 navigationLogger = (EventLogger2) ServiceLocator2.get(0, 8628, analyticsActivityListener.injector);
        synchronized (navigationLogger) {
            // remove returns true only if the activity was tracked, so background scheduling
            // happens only when a tracked activity leaves and nothing else is resumed. Example:
            // with two resumed activities, the first pause leaves one and schedules nothing; the
            // second pause empties the set and posts the task.
            if (navigationLogger.resumedActivities.remove(activity) && navigationLogger.resumedActivities.isEmpty()) {
                ((Clock) ServiceLocator2.get(0, 26049, navigationLogger.injector)).now();
                // A still-pending older task is cancelled and cleared before the new one is
                // posted, so only the newest task stays queued.
                Runnable runnable = navigationLogger.sendToBackgroundRunnable;
                if (runnable != null) {
                    Logger2.warn("NavigationLogger", "Previous sendToBackgroundDetector is still alive");
                    ((ActionDispatcher3) ServiceLocator2.get(1, 8212, navigationLogger.injector)).removeCallbacks(runnable);
                    navigationLogger.sendToBackgroundRunnable = null;
                }
                SendToBackgroundRunnable sendToBackgroundRunnable = new SendToBackgroundRunnable(navigationLogger);
                // The logger keeps a handle to the task posted below, with a 5000 ms delay, so a
                // later resume or pause can cancel it.
                navigationLogger.sendToBackgroundRunnable = sendToBackgroundRunnable;
                ((ActionDispatcher3) ServiceLocator2.get(1, 8212, navigationLogger.injector)).postDelayed(sendToBackgroundRunnable, 5000L);
                ((ActivityTracker) ServiceLocator2.get(5, 8431, navigationLogger.injector)).onActivityPaused(activity);
            }
            // This runs on every pause, whether or not the set emptied. A registered chat-heads
            // receiver is unregistered and the enabled flag cleared; onActivityResumed registers
            // the receiver again.
            if (navigationLogger.chatHeadsRegistration != null && navigationLogger.chatHeadsRegistration.isRegistered()) {
                navigationLogger.chatHeadsEnabled = false;
                navigationLogger.chatHeadsRegistration.unregister();
            }
        }
    }

    public static void onActivityResumed(AnalyticsActivityListener analyticsActivityListener, Activity activity) {
        // The tracer section is opened first and closed in finally, so it stays balanced even if a
        // step throws.
        Tracer.A02("AnalyticsActivityListener#onResume");
        try {
            EventLogger2 navigationLogger = (EventLogger2) ServiceLocator2.get(0, 8628, analyticsActivityListener.injector);
            synchronized (navigationLogger) {
                // Tracks the activity as resumed; the matching pause removes it.
                navigationLogger.resumedActivities.add(activity);
                Runnable runnable = navigationLogger.sendToBackgroundRunnable;
                // Cancelling here means a pause followed by a resume within the 5000 ms delay
                // never reaches the background task.
                if (runnable != null) {
                    ((ActionDispatcher3) ServiceLocator2.get(1, 8212, navigationLogger.injector)).removeCallbacks(runnable);
                    navigationLogger.sendToBackgroundRunnable = null;
                }
                // Re-locks the same logger. Java monitors are reentrant, so this nested block does
                // not wait on itself.
                synchronized (navigationLogger) {
                    // The flag is cleared before the foreground work, so this sequence runs once
                    // per pending transition.
                    if (navigationLogger.foregroundPending) {
                        navigationLogger.foregroundPending = false;
                        RealtimeSinceBootClock.INSTANCE.now();
                        SamplingConfig foreground = (SamplingConfig) ServiceLocator2.get(11, 8653, navigationLogger.injector);
                        synchronized (foreground) {
                            // Sampling is re-evaluated from an experiment flag, defaulting to
                            // false, on each foreground transition. Only when it is enabled are
                            // the foreground time recorded and a session created.
                            foreground.enabled = ((ExperimentBooleanReader) ServiceLocator2.get(2, 8227, foreground.injector)).getBoolean(316, false);
                            if (foreground.enabled) {
                                foreground.foregroundTime = ((UptimeClock) ServiceLocator2.get(4, 27, foreground.injector)).now();
                                foreground.session = SamplingConfig.createSession(foreground);
                                // createSession may return null, and then no app_foregrounded
                                // event is logged.
                                if (foreground.session != null) {
                                    foreground.session.log("app_foregrounded");
                                }
                            }
                        }
                        // A foreground session is started only if none exists, matching the guard
                        // used for back-button taps.
                        if (navigationLogger.getCurrentSession() == null) {
                            navigationLogger.startSession("foreground");
                        }
                        IdentityProvider identityProvider = (IdentityProvider) ServiceLocator2.get(16, 8606, navigationLogger.injector);
                        synchronized (identityProvider) {
                            identityProvider.queue.flush();
                        }
                        ((ActionDispatcher3) ServiceLocator2.get(1, 8212, navigationLogger.injector)).post(new ForegroundRunnable(navigationLogger));
                    }
                }
            }
            // Activities implementing InternalActivity are neither logged nor used to start a
            // session.
            boolean isInternal = activity instanceof InternalActivity;
            if (!isInternal) {
                navigationLogger.logActivity(activity, null, null, null);
            }
            // The chat-heads receiver is set up only when the app_name string resource differs,
            // ignoring case, from the fixed name in the literal.
            if (!((Context) ServiceLocator2.get(9, 8222, navigationLogger.injector)).getString(R.string.app_name).equalsIgnoreCase("messenger")) {
                // The receiver registration is built once and cached on the logger; later resumes
                // only register it again.
                if (navigationLogger.chatHeadsRegistration == null) {
                    BroadcastRegistry registry = (BroadcastRegistry) ServiceLocator2.get(25, 8326, navigationLogger.injector);
                    ReceiverRegistrationBuilder br = registry.getDispatcher();
                    br.addReceiver("chat_heads_status_change", new ChatHeadsListener(navigationLogger));
                    navigationLogger.chatHeadsRegistration = br.build();
                }
                navigationLogger.chatHeadsRegistration.register();
            }
            // Unlike the back-button and foreground paths, this startSession call has no
            // current-session check.
            if (!isInternal) {
                ((EventLogger2) ServiceLocator2.get(0, 8628, analyticsActivityListener.injector)).startSession(null);
            }
        } finally {
            Tracer.A01();
        }
    }

    /**
     * Reads an experiment boolean, defaulting to false.
     */
    public static boolean isNavigationLoggingEnabled(AnalyticsActivityListener analyticsActivityListener) {
        return ((ExperimentBooleanReader) ServiceLocator2.get(2, 8227, analyticsActivityListener.injector)).getBoolean(21, false);
    }

    public AnalyticsActivityListener(InjectorContext injectorLike) {
        // The scoped provider is built over the given injector context, and every service lookup
        // in this class goes through it.
        this.injector = new ScopedProvider2(4, injectorLike);
    }
}
