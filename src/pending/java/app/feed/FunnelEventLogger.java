/*
 * Appends named actions to one analytics funnel, opening it on the start action and closing it on
 * any of three end actions. The action is appended before the end check, so a start action is its
 * funnel's first event and an end action is its last.
 */
package app.feed;


import java.util.Map;
import java.util.Set;

public final class FunnelEventLogger {
    public static volatile FunnelEventLogger instance;
    public final FunnelLogger funnelLogger;

    public FunnelEventLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLogger.getInstance(injectorContext);
    }

    public final void logAction(String str, Map map) {
        boolean z;
        boolean z2;
        if (str.equals(LogEventFactory.getName(Constants.START_ACTION))) {
            this.funnelLogger.startFunnel(AnalyticsEvent7.FUNNEL);
        }
        if (map == null) {
            this.funnelLogger.appendAction(AnalyticsEvent7.FUNNEL, str);
        } else {
            FunnelLogger funnelLogger = this.funnelLogger;
            FunnelEvent analyticsEvent6 = AnalyticsEvent7.FUNNEL;
            AnalyticsParams params = AnalyticsParams.create();
            // Each map value is cast to String, so a non-String value throws ClassCastException. A
            // null map appends the action with no payload.
            for (String str2 : (Set<String>) map.keySet()) {
                params.put(str2, (String) map.get(str2));
            }
            funnelLogger.appendActionWithPayload(analyticsEvent6, str, null, params);
        }
        boolean z3 = true;
        if (!str.equals(LogEventFactory.getName(Constants.END_ACTION))) {
            z = false;
        } else {
            z = true;
        }
        if (!z && !str.equals(LogEventFactory.getName(Constants.ALTERNATE_END_ACTION))) {
            z2 = false;
        } else {
            z2 = true;
        }
        // z3 ends up true when the action matches END_ACTION, ALTERNATE_END_ACTION or
        // LAST_END_ACTION. Each later comparison runs only when the earlier ones fail.
        if (!z2) {
            z3 = str.equals(LogEventFactory.getName(Constants.LAST_END_ACTION));
        }
        if (z3) {
            this.funnelLogger.endFunnel(AnalyticsEvent7.FUNNEL);
        }
    }
}
