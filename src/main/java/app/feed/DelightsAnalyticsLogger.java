/*
 * Records analytics for on-feed message ads and the get-started flow. Each event-logging method
 * looks up an AnalyticsLogger through the provider with the same locator arguments and wraps an
 * event in USLEBaseShape0S0000000. Only when A0B() returns true does it pass values to A0G and
 * call A00(). The send-related methods also call FeedSendEventDispatcher.logSend followed by
 * finishSendFunnel, so the feed-send funnel records its action before it is ended. getInstance
 * hands out one shared instance.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class DelightsAnalyticsLogger {
    /**
     * Volatile, so a thread that sees a non-null value from the unsynchronized check in
     * getInstance also sees the fully constructed object.
     */
    public static volatile DelightsAnalyticsLogger sInstance;
    /**
     * Calls with first argument 0 are cast to AnalyticsLogger and calls with 1 to
     * FeedSendEventDispatcher in the methods below.
     */
    public ScopedProvider2 provider;

    public DelightsAnalyticsLogger(InjectorContext injector) {
        this.provider = new ScopedProvider2(2, injector);
    }

    /**
     * The outer null check skips locking once the instance exists. Inside the class lock, an
     * instance is built from the application injector only when InitGuard.enter returns a scope,
     * and scope.exit() runs in finally even if construction throws. If no scope is returned and no
     * instance exists yet, this returns null.
     */
    public static final DelightsAnalyticsLogger getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (DelightsAnalyticsLogger.class) {
                InitGuard scope = InitGuard.enter(sInstance, injector);

                if (scope != null) {
                    try {
                        sInstance = new DelightsAnalyticsLogger(injector.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                }
            }
        }

        return sInstance;
    }


    /**
     * str must parse as a long, or Long.parseLong throws NumberFormatException before anything is
     * sent. The three empty strings are passed to A0G as they stand.
     */
    public final void logCtmAdsOnFeedMessages(String str, String str2) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.provider)).getEvent("ctm_ads_on_feed_messages_fragment_not_null");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        if (uSLEBaseShape0S0000000.A0B()) {
            USLEBaseShape0S0000000 withString = uSLEBaseShape0S0000000.A0G("ctm_ads_on_feed_messages", 289).A0F(Long.parseLong(str), 49).A0G("", 342).A0G("", 287).A0G("", 288);
            withString.A0G(str2, 12);
            withString.A00();
        }
    }


    /**
     * The funnel calls after the event run even when A0B() is false, so a "composer" send is
     * always recorded and the funnel ended.
     */
    public final void logSendButtonClick(String str, String str2) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.provider)).getEvent("ctm_ads_on_feed_messages_send_button_click");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        if (uSLEBaseShape0S0000000.A0B()) {
            USLEBaseShape0S0000000 withString = uSLEBaseShape0S0000000.A0G("ctm_ads_on_feed_messages", 289).A0F(Long.parseLong(str), 49);
            withString.A0G(str2, 12);
            withString.A00();
        }
        ((FeedSendEventDispatcher) ServiceLocator2.get(1, 25850, this.provider)).logSend("composer");
        ((FeedSendEventDispatcher) ServiceLocator2.get(1, 25850, this.provider)).finishSendFunnel();
    }

    /**
     * The three caller strings go to A0G with indices 271, 12 and 106, in argument order.
     */
    public final void logGetStartedSuccess(String str, String str2, String str3) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.provider)).getEvent("messenger_ads_get_started_message_sent_success");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        if (uSLEBaseShape0S0000000.A0B()) {
            USLEBaseShape0S0000000 withString = uSLEBaseShape0S0000000.A0G(str, 271);
            withString.A0G(str2, 12);
            withString.A0G(str3, 106);
            withString.A00();
        }
    }

    /** logGetStartedSuccess, under the name the get-started listener calls. */
    public final void logGetStartedSent(String str, String str2, String str3) {
        logGetStartedSuccess(str, str2, str3);
    }

    /**
     * Same shape as logGetStartedSuccess on the failure event, with str4 added at index 134.
     */
    public final void logGetStartedFailure(String str, String str2, String str3, String str4) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.provider)).getEvent("messenger_ads_get_started_message_sent_failure");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        if (uSLEBaseShape0S0000000.A0B()) {
            USLEBaseShape0S0000000 withString = uSLEBaseShape0S0000000.A0G(str, 271);
            withString.A0G(str2, 12);
            withString.A0G(str3, 106);
            withString.A0G(str4, 134);
            withString.A00();
        }
    }

    /**
     * Unlike logSendButtonClick, the funnel is ended before the event is built. The event comes
     * from USLEBaseShape0S0000000.A03 with index 48 rather than a named event, and i is passed
     * through A0E.
     */
    public final void logIceBreakers(String str, String str2, String str3, int i, String str4) {
        ((FeedSendEventDispatcher) ServiceLocator2.get(1, 25850, this.provider)).logSend("ice_breakers");
        ((FeedSendEventDispatcher) ServiceLocator2.get(1, 25850, this.provider)).finishSendFunnel();
        USLEBaseShape0S0000000 createForEventIndex = USLEBaseShape0S0000000.A03((AnalyticsLogger) ServiceLocator2.get(0, 8610, this.provider), 48);
        if (createForEventIndex.A0B()) {
            createForEventIndex.A0G(str, 12).A0G(str2, 238).A0G(str3, 271).A0E(i, 48).A0G(str4, 450).A00();
        }
    }

    /**
     * Records only a "quick_replies" send and ends the funnel; no analytics event of its own is
     * logged.
     */
    public final void logQuickRepliesShown() {
        ((FeedSendEventDispatcher) ServiceLocator2.get(1, 25850, this.provider)).logSend("quick_replies");
        ((FeedSendEventDispatcher) ServiceLocator2.get(1, 25850, this.provider)).finishSendFunnel();
    }
}
