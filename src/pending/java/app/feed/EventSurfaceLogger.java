/*
 * Logs an events surface action when a snackbar reports a log event. It reads the shared
 * SelectorState: only when anchorView and inputData are both set does it build a parameter map of
 * event id, surface, mechanism, ref surface and ref mechanism. It then sends that map if the
 * boolean config chosen by Constants.VARIANT is on. After a send it also clears flag 480 on the
 * helper's flag store. onStart and onEnd do nothing.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

import java.util.AbstractMap;
import java.util.HashMap;

public final class EventSurfaceLogger extends AbstractSnackbarListener {

    /**
     * This is the shared state that FlingDismissListener clears. After a dismiss, inputData is
     * null and logEvent skips logging.
     */
    public final SelectorState selectorState;

    public EventSurfaceLogger(SelectorState selectorState) {
        this.selectorState = selectorState;
    }

    @Override
    public final void onStart(Object snackbarLayout) {
    }

    @Override
    public final void dispatchLogEvent(Object snackbarLayout, int event) {
        // Forwards to logEvent. An argument that is not a SnackbarBuilder throws
        // ClassCastException here.
        logEvent((SnackbarBuilder) snackbarLayout, event);
    }

    @Override
    public final void logEvent(SnackbarBuilder snackbarLayout, int event) {
        SelectorState stateCopy = this.selectorState;
        View anchorView = stateCopy.anchorView;
        // If either anchorView or inputData is null, the method returns without logging anything.
        if (anchorView != null) {
            EventsPrivacySelectorInputData inputDataCopy = stateCopy.inputData;
            if (inputDataCopy != null) {
                EventLoggerHelper eventsLoggerHelperCopy = stateCopy.eventLoggerHelper;
                Context contextCopy = anchorView.getContext();
                Number variant = Constants.VARIANT;
                String eventId = inputDataCopy.A05;
                GraphQLEventsLoggerActionSurface eventsLoggerDataSurface = inputDataCopy.A03();
                GraphQLEventsLoggerActionMechanism eventsLoggerDataMechanism = this.selectorState.inputData.A00();
                GraphQLEventsLoggerActionSurface eventsLoggerDataRefSurface = this.selectorState.inputData.A02();
                GraphQLEventsLoggerActionMechanism eventsLoggerDataRefMechanism = this.selectorState.inputData.A01();
                AbstractMap hashMap = new HashMap<>();
                hashMap.put("event_id", eventId);
                // Each enum is turned into a string with toString, so a null surface or mechanism
                // from inputData throws NullPointerException before anything is logged.
                hashMap.put("surface", eventsLoggerDataSurface.toString());
                hashMap.put("mechanism", eventsLoggerDataMechanism.toString());
                hashMap.put("ref_surface", eventsLoggerDataRefSurface.toString());
                hashMap.put("ref_mechanism", eventsLoggerDataRefMechanism.toString());
                LoggingParams loggingParams = new LoggingParams(hashMap);
                BooleanConfig config;
                long configKey;
                // VARIANT 0 checks config key ...056067 and VARIANT 1 checks ...121604, both on
                // the same config. Any other value returns without logging.
                switch (variant.intValue()) {
                    case 0:
                        config = eventsLoggerHelperCopy.configHolder.config;
                        configKey = 284721972056067L;
                        break;
                    case 1:
                        config = eventsLoggerHelperCopy.configHolder.config;
                        configKey = 284721972121604L;
                        break;
                    default:
                        return;
                }
                // When the chosen boolean is false, control falls through and the method ends with
                // nothing logged and the flag left unchanged.
                if (config.getBoolean(configKey)) {
                    eventsLoggerHelperCopy.logger.logEvent("2288270521420522", loggingParams, contextCopy);
                    eventsLoggerHelperCopy.flagStore.setFlag(480, false);
                    return;
                }
            }
        }
    }

    @Override
    public final void onEnd(SnackbarBuilder snackbarLayout) {
    }
}
