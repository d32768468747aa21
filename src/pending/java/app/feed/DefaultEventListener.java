/*
 * A no-op implementation of ResultCallback10 and LoggerListener: every callback ignores its
 * arguments, and shouldLog returns false for every level. All methods are final except onLogEnd
 * and the two onEvent overloads, which subclasses can override to react to just those calls.
 */
package app.feed;

import java.util.Map;

public class DefaultEventListener implements ResultCallback10, LoggerListener {
    public final void onException(String name, Throwable exception) {
    }

    public void onLogEnd(LogContext2 context) {
    }

    public final void onLogMap(LogContext2 logParams, String format, Map params) {
    }

    public final void onLogMapEvent(LogContext2 logParams, String format, Map params) {
    }

    public final void onLogString(LogContext2 logParams, String key, String value) {
    }

    public final void onLogThrowable(LogContext2 logParams, String str, Throwable e, Map params) {
    }

    public final void onTag(String key, Object tag) {
    }

    public final void onValue(String key, Object value) {
    }

    /**
     * Returning false declines logging for every context and level.
     */
    public final boolean shouldLog(LogContext2 logParams, String level) {
        return false;
    }

    public final void onLogBegin(LogContext2 context) {
    }

    public final void onLogError(LogContext2 logError, Throwable e) {
    }

    public final void onLogFlush(LogContext2 error) {
    }

    public final void onLogName(String filename) {
    }

    public final void onLogStart(LogContext2 ctx, String command) {
    }

    public final void onLogFlag(LogContext2 logParams, String name, boolean flag) {
    }

    public void onEvent(String event, Object payload, EventMeta meta) {
        // Casts to EventPayload and forwards to the typed overload. A null payload passes through,
        // but any payload of another type throws ClassCastException.
        onEvent(event, (EventPayload) payload, meta);
    }

    public void onEvent(String event, EventPayload payload, EventMeta meta) {
    }
}
