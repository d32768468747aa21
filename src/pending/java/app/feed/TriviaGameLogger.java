/*
 * Logs trivia game analytics events through one application-wide instance, which get creates
 * lazily from the application injector. Each log method creates an event, continues only when A0B
 * returns true, sets fields by numbered slot and finishes with A00. User actions use the
 * "trivia_game_user_action" event, and dropped payloads use "trivia_game_debug_log".
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableMap;

@ApplicationScoped
public final class TriviaGameLogger {
    public static volatile TriviaGameLogger instance;
    public final EventLogger analyticsLogger;
    public final ClientContext clientContext;

    /**
     * Double-checked creation: the volatile field is read without a lock, then InitGuard.begin
     * decides under the class lock. A null guard skips construction, and the current instance is
     * returned.
     */
    public static final TriviaGameLogger get(InjectorContext context) {
        if (instance == null) {
            synchronized (TriviaGameLogger.class) {
                InitGuard guard = InitGuard.begin(instance, context);
                if (guard != null) {
                    try {
                        // Whatever context is passed, the instance is built from its application
                        // injector.
                        InjectorContext applicationInjector = context.getApplicationInjector();
                        instance = new TriviaGameLogger(applicationInjector);
                    } finally {
                        // finish runs even if the constructor throws.
                        guard.finish();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Logs an "error" action named "null_client_context_or_view_on_show", with the two strings in
     * slots 179 and 331 and 0 in slot 73.
     */
    public final void logShowError(String str, String str2) {
        USLEBaseShape0S0000000 newUserActionEvent = newUserActionEvent(this);
        if (newUserActionEvent.A0B()) {
            USLEBaseShape0S0000000 event = newUserActionEvent.A0G("error", 139);
            event.A0G(str, 179);
            event.A0G(str2, 331);
            event.A0G("null_client_context_or_view_on_show", 144);
            event.A0E(0, 73);
            event.A00();
        }
    }

    /**
     * Same layout as logShowError, but as a "click" named "exit_dialog_stay".
     */
    public final void logExitStayClick(String str, String str2) {
        USLEBaseShape0S0000000 newUserActionEvent = newUserActionEvent(this);
        if (newUserActionEvent.A0B()) {
            USLEBaseShape0S0000000 event = newUserActionEvent.A0G("click", 139);
            event.A0G(str, 179);
            event.A0G(str2, 331);
            event.A0G("exit_dialog_stay", 144);
            event.A0E(0, 73);
            event.A00();
        }
    }

    /**
     * A "click" on "join_late_dialog"; unlike the exit click, it also writes 0 to slot 9.
     */
    public final void logJoinLateClick(String str, String str2) {
        USLEBaseShape0S0000000 newUserActionEvent = newUserActionEvent(this);
        if (newUserActionEvent.A0B()) {
            USLEBaseShape0S0000000 event = newUserActionEvent.A0G("click", 139);
            event.A0G("join_late_dialog", 144);
            event.A0G(str, 179);
            event.A0G(str2, 331);
            event.A0E((int) 0L, 9);
            event.A0E(0, 73);
            event.A00();
        }
    }

    /**
     * Same fields as logJoinLateClick, with the action "vpv" instead of "click".
     */
    public final void logJoinLateView(String str, String str2) {
        USLEBaseShape0S0000000 newUserActionEvent = newUserActionEvent(this);
        if (newUserActionEvent.A0B()) {
            USLEBaseShape0S0000000 event = newUserActionEvent.A0G("vpv", 139);
            event.A0G("join_late_dialog", 144);
            event.A0G(str, 179);
            event.A0G(str2, 331);
            event.A0E((int) 0L, 9);
            event.A0E(0, 73);
            event.A00();
        }
    }

    /**
     * Builds an extra map that always has question id, publisher event, payload timestamp,
     * question order, source and drop_reason "results_shown". The two boxed timestamps are added
     * only when non-null. Example: a null arrivalTimestamp and a gameTimestamp of 1000 add only
     * game_timestamp "1000".
     */
    public final void logDroppedPayload(String str, String questionId, String publisherEvent, Long gameTimestamp, Long arrivalTimestamp, long payloadTimestamp, int questionOrder, String payloadSource) {
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(this.analyticsLogger.newEvent("trivia_game_debug_log"));
        if (uSLEBaseShape0S0000000.A0B()) {
            // ImmutableMap.Builder rejects null values, so questionId, publisherEvent and
            // payloadSource must be non-null.
            ImmutableMap.Builder builder = new ImmutableMap.Builder();
            builder.put("question_id", questionId);
            builder.put("publisher_event", publisherEvent);
            builder.put("payload_timestamp", String.valueOf(payloadTimestamp));
            builder.put("payload_question_order", String.valueOf(questionOrder));
            builder.put("payload_source", payloadSource);
            builder.put("drop_reason", "results_shown");
            if (arrivalTimestamp != null) {
                builder.put("arrival_timestamp", arrivalTimestamp.toString());
            }
            if (gameTimestamp != null) {
                builder.put("game_timestamp", gameTimestamp.toString());
            }
            // The event is logged as "CLIENT_PAYLOAD_DROPPED" at "INFO", with the map in slot 8.
            USLEBaseShape0S0000000 event = uSLEBaseShape0S0000000.A0G("CLIENT_PAYLOAD_DROPPED", 139);
            event.A0G("INFO", 222);
            event.A0G(str, 179);
            event.A0E((int) 0L, 24);
            event.A0I(builder.build(), 8);
            event.A0C(false, 61);
            event.A00();
        }
    }

    public TriviaGameLogger(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.A02(injector);
        this.clientContext = ClientContext.get(injector);
    }

    /**
     * Static helper: each call wraps a fresh "trivia_game_user_action" event from the given
     * logger's analytics logger.
     */
    public static USLEBaseShape0S0000000 newUserActionEvent(TriviaGameLogger triviaGameLogger) {
        return new USLEBaseShape0S0000000(triviaGameLogger.analyticsLogger.newEvent("trivia_game_user_action"));
    }
}
