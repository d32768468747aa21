/*
 * Records login-funnel steps on two paths. Each logging method first queues a FunnelEvent through
 * enqueueEvent, which takes a SettingsStore from the lazy provider and hands both to an
 * EnqueueEventRunnable on the executor. It then reports the same step name to the FunnelLogger
 * that ServiceLocator2 returns from the scoped injector. logFunnelEventWithValue also sends the
 * name to AppEventsLogger, and for three login-success names it adds a Kochava LOGIN event and an
 * extra login_complete step. startFunnel and endFunnel mark the start and end of the LOGIN_FUNNEL
 * on that same FunnelLogger.
 */
package com.facebook.lasso.data.logger;

import app.feed.KochavaEventBuilder;
import app.feed.KochavaEvent;
import app.feed.InjectorContext;
import app.feed.ContextProvider2;
import app.feed.ExecutorProvider;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.LazyProvider2;
import app.feed.FunnelLogger;
import app.feed.AnalyticsEvent7;
import app.feed.SettingsStore;
import app.feed.LazyProviderFactory;
import app.feed.FunnelEventTracker;
import app.feed.FunnelEvent;
import app.feed.EnqueueEventRunnable;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.applibrary.kochava.KochavaIntegrationService;

import java.util.concurrent.ExecutorService;

public final class LassoLoginFunnelLogger {
    public final Context context;
    public final FunnelEventTracker eventTracker;
    public ScopedProvider2 injector;
    public final LazyProvider2 eventQueueProvider;
    public final ExecutorService executor;

    /**
     * Every dependency comes from the one InjectorContext, and the ScopedProvider2 wrapper serves
     * the ServiceLocator2 lookups in the methods below.
     */
    public LassoLoginFunnelLogger(InjectorContext injector) {
        this.injector = new ScopedProvider2(3, injector);
        this.context = ContextProvider2.get(injector);
        this.eventTracker = new FunnelEventTracker(injector);
        this.eventQueueProvider = LazyProviderFactory.create(injector);
        this.executor = ExecutorProvider.create(injector);
    }

    public final void startFunnel() {
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).startFunnel(AnalyticsEvent7.LOGIN_FUNNEL);
    }

    public final void endFunnel() {
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).endFunnel(AnalyticsEvent7.LOGIN_FUNNEL);
    }

    public final void logFunnelEvent(String str) {
        enqueueEvent(this, new FunnelEvent(str));
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).logEvent(AnalyticsEvent7.LOGIN_FUNNEL, str);
    }

    public final void logFunnelEventWithValue(String str, String str2) {
        // The event is handed to the executor before the other calls, so it is already submitted
        // even if a later call throws.
        enqueueEvent(this, new FunnelEvent(str));
        AppEventsLogger.A00(this.context).A01(str);
        // When there is no value, the step falls back to plain logEvent and the funnel entry
        // carries only the name.
        if (str2 != null) {
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).logEventWithValue(AnalyticsEvent7.LOGIN_FUNNEL, str, str2);
        } else {
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).logEvent(AnalyticsEvent7.LOGIN_FUNNEL, str);
        }
        // Matching ignores case, so for example LOGIN_FB_SSO_SUCCEEDED also counts. str must not
        // be null here because it is the receiver of equalsIgnoreCase. A success step is followed
        // by an extra login_complete step in both the funnel and the queue.
        if (str.equalsIgnoreCase("login_fb_password_succeeded") || str.equalsIgnoreCase("login_fb_sso_succeeded") || str.equalsIgnoreCase("login_ig_sso_succeeded")) {
            KochavaIntegrationService kochavaService = (KochavaIntegrationService) ServiceLocator2.getService(2, 41558, this.injector);
            KochavaEventBuilder eventBuilder = new KochavaEventBuilder();
            eventBuilder.eventName = "LOGIN";
            kochavaService.track(new KochavaEvent(eventBuilder));
            ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).logEvent(AnalyticsEvent7.LOGIN_FUNNEL, "login_complete");
            enqueueEvent(this, new FunnelEvent("login_complete"));
        }
    }

    public final void logFunnelEventWithExtra(String str, String str2) {
        enqueueEvent(this, new FunnelEvent(str, str2));
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, this.injector)).logEvent(AnalyticsEvent7.LOGIN_FUNNEL, str);
    }

    /**
     * The SettingsStore is resolved on the calling thread, and only the enqueue itself is deferred
     * to the executor, so callers do not run the runnable themselves.
     */
    public static void enqueueEvent(LassoLoginFunnelLogger logger, FunnelEvent funnelEvent) {
        SettingsStore settingsStore = (SettingsStore) logger.eventQueueProvider.get();
        logger.executor.execute(new EnqueueEventRunnable(logger, settingsStore, funnelEvent));
    }
}
