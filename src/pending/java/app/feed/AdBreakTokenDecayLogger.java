/*
 * Logs a watch_ad_token_decay analytics event carrying decay factors, an insert type, a reason, a
 * timestamp, a context JSON string and the session id. getInstance lazily creates one shared
 * instance from the application injector. logTokenDecay is static and takes that instance, reading
 * its analytics logger, clock and two decay-factor fields. It also resolves a JSON context
 * provider and a session tracker through the instance's lazy provider on each call.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.fasterxml.jackson.databind.JsonNode;

public final class AdBreakTokenDecayLogger
{
    /**
     * Read without the lock in getInstance; volatile makes the instance visible to other threads
     * once it is fully constructed and assigned.
     */
    public static volatile AdBreakTokenDecayLogger instance;
    public final AnalyticsLogger6 analyticsLogger;
    public final MillisClock clock;
    public ScopedProvider2 lazyProvider;
    public double tokenDecayFactor;
    public double adBreakTokenDecayFactor;

    public AdBreakTokenDecayLogger(final InjectorContext injector)
    {
        lazyProvider = new ScopedProvider2(2, injector);
        analyticsLogger = AnalyticsClientModule.A02(injector);
        clock = SystemClock2.INSTANCE;
    }

    public static final AdBreakTokenDecayLogger getInstance(final InjectorContext injector)
    {
        if (instance == null)
        {
            synchronized (AdBreakTokenDecayLogger.class)
            {
                // Construction happens only when InitGuard.acquire returns a guard; otherwise the
                // current value of instance, possibly still null, is returned. The guard is
                // released in finally even if the constructor throws.
                final InitGuard c = InitGuard.acquire(instance, injector);
                if (c != null)
                {
                    try
                    {
                        // Built from the application injector rather than the caller's, so every
                        // caller shares one application-wide instance.
                        instance = new AdBreakTokenDecayLogger(injector.getApplicationInjector());
                    }
                    finally
                    {
                        c.release();
                    }
                }
            }
        }
        return instance;
    }

    public static void logTokenDecay(final AdBreakTokenDecayLogger instance,
                                     final double adBreakDecayFactor,
                                     final double tokenDecayFactor,
                                     final AdInsertType adInsertType,
                                     final String tokenDecayReason)
    {
        final USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(
                instance.analyticsLogger.createEvent("watch_ad_token_decay"));
        // Nothing is computed or recorded unless this check on the event passes.
        if (event.A0B())
        {
            final long now = instance.clock.now();
            final JsonContextProvider contextProvider =
                    (JsonContextProvider)(ServiceLocator2.get(1, 8649, instance.lazyProvider));
            final JsonNode jsonNode = contextProvider.getContextNode();
            // The instance field is written unrounded via Double.toString, while the factor
            // arguments below are rounded to two decimals, e.g. 0.456 becomes "0.46".
            event.A08("ad_break_token_decay_factor", Double.toString(instance.adBreakTokenDecayFactor));
            // Clock milliseconds become seconds with three decimals in float arithmetic, e.g. now
            // = 1500 gives "1.500"; the JSON node is logged as its string form when present, else
            // null.
            final USLEBaseShape0S0000000 decayEvent =
                    event.A0G(StringFormatUtil.formatStrLocaleSafe("%.2f", tokenDecayFactor), 14).
                    A0G((jsonNode != null) ? jsonNode.toString() : null, 26).
                    A0G(StringFormatUtil.formatStrLocaleSafe("%.2f", adBreakDecayFactor), 35).
                    A0G(StringFormatUtil.formatStrLocaleSafe("%.3f", (1.0f * now) / 1000.0f), 62);
            decayEvent.A08("token_decay_factor",
                    StringFormatUtil.formatStrLocaleSafe("%.2f", instance.tokenDecayFactor));
            // The insert type's string, e.g. "ad_break" for AD_BREAK, goes under the
            // token_decay_reason key, while the tokenDecayReason argument is set as its own field
            // below.
            decayEvent.A08("token_decay_reason", adInsertType.getName());
            decayEvent.A0G(((SessionTracker)ServiceLocator2.get(0, 8582, instance.lazyProvider)).getSessionId(), 470).
                    A0G(tokenDecayReason, 46).
                    A00();
        }
    }
}
