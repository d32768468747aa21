/*
 * Builds and sends structured analytics events for debugging through the injected analytics
 * logger. The constructor resolves each collaborator from the injector once. Each logging method
 * then creates an event, checks A0B(), fills fields keyed by numbers with chained A0G calls, and
 * finishes with A00(). The first two methods share event type 56, while logPushDebug builds its
 * event from a named event instead.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.push.constants.PushProperty;

public final class RtcDebugLogger {
    public static volatile RtcDebugLogger sInstance;
    public final AnalyticsLogger3 analyticsLogger;
    public final ClockProvider clockProvider;
    public final ConnectivityProvider connectivityProvider;
    public final LoggerProvider logger;
    public ScopedProvider2 mUserScopedAnalyticsLogger;

    /**
     * All collaborators are resolved from the injector at construction.
     */
    public RtcDebugLogger(InjectorContext injector) {
        this.mUserScopedAnalyticsLogger = new ScopedProvider2(1, injector);
        this.logger = LoggerProvider.getInstance(injector);
        this.clockProvider = ClockProvider.getInstance(injector);
        this.analyticsLogger = AnalyticsClientModule.A02(injector);
        this.connectivityProvider = ConnectivityProvider.getInstance(injector);
    }

    /**
     * The event is filled and sent only when A0B() returns true; logInvalidKeyId differs only in
     * the string paired with 440.
     */
    public final void logNullContent(String func, String error) {
        // A fresh event is built on every call, so nothing carries over between logs.
        USLEBaseShape0S0000000 honeyClientEvent = USLEBaseShape0S0000000.A03(this.analyticsLogger, 56);
        if (honeyClientEvent.A0B()) {
            USLEBaseShape0S0000000 event = honeyClientEvent.A0G("null_content", 440);
            // Every A0G call here writes into the event returned by the first call, because A0G
            // returns an event that can be chained.
            event.A0G(error, 114);
            event.A0G(func, 389);
            event.A00();
        }
    }

    public final void logInvalidKeyId(String func, String error) {
        USLEBaseShape0S0000000 honeyClientEvent = USLEBaseShape0S0000000.A03(this.analyticsLogger, 56);
        if (honeyClientEvent.A0B()) {
            USLEBaseShape0S0000000 event = honeyClientEvent.A0G("invalid_key_id", 440);
            event.A0G(error, 114);
            event.A0G(func, 389);
            event.A00();
        }
    }

    /**
     * When A0B() is true, push and push.A02 must be non-null or a NullPointerException is thrown.
     */
    public final void logPushDebug(String event, PushProperty push) {
        // This event comes from createEvent("rtc_debug") and is wrapped in a new serializer,
        // rather than built with A03 like the other two methods.
        AnalyticsEvent2 honeyClientEvent = this.analyticsLogger.createEvent("rtc_debug");
        USLEBaseShape0S0000000 serializer = new USLEBaseShape0S0000000(honeyClientEvent);
        if (serializer.A0B()) {
            // push.A02 is stored under 389, the key the other methods use for func.
            USLEBaseShape0S0000000 A0G = serializer.A0G(event, 147).A0G(push.A02.toString(), 389);
            A0G.A0G(push.A06, 256);
            A0G.A0G(push.A05, 333);
            A0G.A00();
        }
    }
}
