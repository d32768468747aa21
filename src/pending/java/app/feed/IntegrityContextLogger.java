/*
 * Keeps one shared logger per injector scope through getInstance. It sends analytics events
 * carrying the time elapsed since startTime, plus optional tracking data.
 * IntegrityContextDialog.show sets startTime, and the dismiss listener logs the exit event and
 * clears it.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class IntegrityContextLogger {

    public static SingletonHolder instance;
    public final Clock clock;
    public final AnalyticsLogger3 analyticsLogger;
    public long startTime = 0;
    public boolean isLogged = false;
    public String tracking;
    public ArrayNode trackingCodes;
    public ScopedProvider2 injector;

    public IntegrityContextLogger(InjectorContext context) {
        this.injector = new ScopedProvider2(1, context);
        this.clock = SystemClock2.SYSTEM_CLOCK;
        this.analyticsLogger = AnalyticsClientModule.A02(context);
    }

    public static final IntegrityContextLogger getInstance(InjectorContext context) {
        IntegrityContextLogger ManagerHolder;
        // The class lock guards the holder. release runs in finally, so the holder is released
        // even if construction throws.
        synchronized (IntegrityContextLogger.class) {
            instance = SingletonHolder.ensure(instance);
            try {
                if (instance.needsInit(context)) {
                    InjectorContext requestInjector = (InjectorContext) instance.get();
                    instance.A00 = new IntegrityContextLogger(requestInjector);
                }
                ManagerHolder = (IntegrityContextLogger) instance.A00;
            } finally {
                instance.release();
            }
        }
        return ManagerHolder;
    }

    /**
     * A null array gives an empty list; each element is converted with asText, so non-text nodes
     * become their text form.
     */
    public static List toStringList(ArrayNode jSONArray) {
        if (jSONArray == null) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList<>(jSONArray.size());
        Iterator it = jSONArray.iterator();
        while (it.hasNext()) {
            arrayList.add(((JsonNode) it.next()).asText());
        }
        return arrayList;
    }

    public static void logEvent(IntegrityContextLogger loggerInstance, String eventName) {
        ScopeResolver analyticsLoggerProvider = (ScopeResolver) ServiceLocator2.getInstance(0, 8195, loggerInstance.injector);
        // The holder is created on the first call and reused by later calls.
        if (AnalyticsHolder3.instance == null) {
            AnalyticsHolder3.instance = new AnalyticsHolder3(analyticsLoggerProvider);
        }
        AnalyticsEvent5 analyticsEvent =
                AnalyticsHolder3.instance.createEvent(eventName, false);

        // Nothing is attached or sent when the event says it should not be logged.
        if (analyticsEvent.shouldLog()) {
            // The millisecond difference is integer-divided before the float cast, so 2500 becomes
            // 2.0. If startTime is 0, the raw clock value is divided instead.
            analyticsEvent.addFloat("time_elapsed",
                    (float) ((loggerInstance.clock.now() - loggerInstance.startTime) / 1000)
            );
            String tracking = loggerInstance.tracking;
            // The tracking string is left out when null, while tracking_codes is always added, as
            // an empty list if no codes are set.
            if (tracking != null) {
                analyticsEvent.addString("tracking", tracking);
            }
            List trackingCodes = toStringList(loggerInstance.trackingCodes);
            if (trackingCodes != null) {
                analyticsEvent.addList("tracking_codes", trackingCodes);
            }
            analyticsEvent.log();
        }
    }
}
