/*
 * Handles the buy-tickets tap. On the first click it gathers the event's logging values into a
 * BuyTicketsLoggingInfo, emits the button-tap analytics event, starts a trace and opens
 * EventStartSelectTicketsActivity, then posts a TicketFlowResetRunnable to the clicked view.
 * EventTicketingComponents supplies the loggers and providers, and EventTicketingData supplies the
 * event id, context and analytics params. The clicked flag is the only guard against repeat taps,
 * and this class never clears it.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.logging.EventsActionsLoggerUtil;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;

public final class BuyTicketsClickListener implements View.OnClickListener {
    public boolean clicked;
    public final EventTicketingComponents components;
    public final EventTicketingData data;

    public BuyTicketsClickListener(EventTicketingComponents components, EventTicketingData data) {
        this.components = components;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Only the first tap starts the ticket flow.
        if (!this.clicked) {
            // Set before any logging or launching, so further taps are ignored for as long as it
            // stays true.
            this.clicked = true;
            EventTicketingComponents ticketing = this.components;
            EventTicketingData eventData = this.data;
            String sessionId = SessionIdProvider.newId().toString();
            String eventId = eventData.eventId;
            String refSource = eventData.getAnalyticsParams().A02;
            String refModule = eventData.getAnalyticsParams().A01;
            GraphQLEventsLoggerActionMechanism mechanism = eventData.getActionMechanism();
            String notifType = null;
            EventsAnalyticsHelper helper = (EventsAnalyticsHelper) ServiceLocator2.get(0, 41167, ticketing.feedTypeProvider);
            EventAnalyticsParams analyticsParams = eventData.getAnalyticsParams();
            String trackingJson = null;
            // trackingJson is assigned inside the condition, so parsing happens only when both the
            // params and their A03 string are non-null.
            if (!(analyticsParams == null || (trackingJson = analyticsParams.A03) == null)) {
                try {
                    // Malformed JSON throws IOException, which is swallowed so the tap proceeds
                    // with notifType null; a notif_type that is not a JSON string also yields null
                    // from textValue.
                    JsonNode tree = helper.jsonParser.readTree(trackingJson);
                    if (tree.has("notif_type"))
                        notifType = tree.get("notif_type").textValue();
                } catch (IOException unused) {
                }
            }
            // This one record is both logged below and handed to the launched activity in the
            // bundle.
            BuyTicketsLoggingInfo buyTicketsLoggingInfo = new BuyTicketsLoggingInfo(sessionId, eventId, refSource, mechanism, refModule, null, notifType);
            EventsTicketLogger ticketLogger = ticketing.ticketLogger;
            ((NotificationLogWriter) ServiceLocator2.get(1, 17155, ticketLogger.provider)).record(IntegerConstants.FIRST);
            USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(((AnalyticsLogger3) ServiceLocator2.get(2, 8610, ticketLogger.provider)).acquireEvent("events_buy_ticket_button_tap"));
            // When A0B() is false nothing is logged, but the trace and the launch below still run.
            if (logEvent.A0B()) {
                // Missing values fall back to defaults: PERMALINK for the surface, SURFACE for the
                // action mechanism, UNKNOWN for the ref mechanism and an empty session id.
                String surface = (buyTicketsLoggingInfo.A06 != null ? EventsActionsLoggerUtil.A00(buyTicketsLoggingInfo.A06) : GraphQLEventsLoggerActionSurface.PERMALINK).toString();
                String actionMechanism = (buyTicketsLoggingInfo.A00 == null ? GraphQLEventsLoggerActionMechanism.SURFACE : buyTicketsLoggingInfo.A00).toString();
                String refMechanism = (buyTicketsLoggingInfo.A01 == null ? GraphQLEventsLoggerActionMechanism.UNKNOWN : buyTicketsLoggingInfo.A01).toString();
                String loggedSessionId = buyTicketsLoggingInfo.A05 == null ? "" : buyTicketsLoggingInfo.A05;
                USLEBaseShape0S0000000 eventBuilder = logEvent.A0G(surface, 407).A0G(EventsActionsLoggerUtil.A00(buyTicketsLoggingInfo.A03).toString(), 352).A0G(actionMechanism, 230).A0G(refMechanism, 350).A0G(buyTicketsLoggingInfo.A02, 140);
                eventBuilder.A0G(buyTicketsLoggingInfo.A04, 351);
                // The empty-string fallback matters here, because ImmutableMap.of rejects null
                // values.
                eventBuilder.A0I(ImmutableMap.of("session_id", loggedSessionId), 10);
                eventBuilder.A0I(null, 15);
                eventBuilder.A00();
            }
            Context context = eventData.context;
            String targetEventId = eventData.eventId;
            EventAnalyticsParams extrasParams = eventData.getAnalyticsParams();
            // Without a context no trace is started and nothing is launched, yet the runnable is
            // still posted below.
            if (context != null) {
                TicketingTraceHelper traceHelper = new TicketingTraceHelper(ticketing.analyticsProvider, -1L);
                // Any trace the helper still holds is cancelled as trace_overlap before a new one
                // starts at the clock's current time, tagged with the event id.
                synchronized (traceHelper) {
                    ImpressionLogger2 previousTrace = traceHelper.currentTrace;
                    if (previousTrace != null) {
                        previousTrace.cancel("trace_overlap");
                    }
                    ImpressionLogger2 newTrace = traceHelper.traceFactory.startTrace(393272, traceHelper.clock.now());
                    traceHelper.currentTrace = newTrace;
                    newTrace.addAnnotation("event_id", targetEventId);
                    ImpressionLogger2 startedTrace = traceHelper.currentTrace;
                    traceHelper.traceId = startedTrace.getTraceId();
                    startedTrace.markPoint("EventTicketingInfo");
                }
                long traceId;
                synchronized (traceHelper) {
                    traceId = traceHelper.traceId;
                }
                // The target is named by a string, so a wrong class name surfaces only when the
                // launch runs, not at compile time.
                Intent intent = new Intent().setClassName(context, "com.facebook.events.tickets.modal.EventStartSelectTicketsActivity");
                // The bundle carries the event id, the logging info, the analytics params and the
                // trace id.
                Bundle bundle = new Bundle();
                bundle.putString("event_id", targetEventId);
                bundle.putParcelable("ticketing_flow_logging_info", buyTicketsLoggingInfo);
                bundle.putParcelable("extras_event_analytics_params", extrasParams);
                bundle.putLong("ttrc_trace_id", traceId);
                intent.putExtras(bundle);
                ticketing.feedLogger.logIntent(intent);
                // Started for a result with request code 507, from the Activity that
                // ContextUtil.find locates for the context.
                ActivityLauncher.startActivityForResult(intent, 507, (Activity) ContextUtil.find(context, Activity.class));
            }
            // Posted whether or not the activity was launched.
            view.post(new TicketFlowResetRunnable(this));
        }
    }
}
