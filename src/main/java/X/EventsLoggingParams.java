/*
 * Holds a snapshot of an EventsLoggingParamsBuilder's fields, copied once in the constructor. The
 * string and map values are public fields, while the enum values, the extra data and the tier are
 * private and read through getters. The builder's copy constructor uses those getters to start a
 * new builder from these values.
 */
package X;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

import java.util.Map;

/** One events action to log (EventsActionsLogger.logAction): what was done, where, how and from where. */
public final class EventsLoggingParams {
    public final String callSite;
    public final String actionName;
    public final String eventId;
    public final String referrer;
    /**
     * The maps are kept by reference, so later changes to the map the builder held show here too.
     */
    public final Map additionalParams;
    private final GraphQLEventsLoggerActionType actionType;
    private final GraphQLEventsLoggerActionTarget actionTarget;
    private final GraphQLEventsLoggerActionSurface actionSurface;
    private final GraphQLEventsLoggerActionMechanism actionMechanism;
    private final GraphQLEventsLoggerActionSurface refSurface;
    private final GraphQLEventsLoggerActionMechanism refMechanism;
    private final Map extraData;
    /**
     * This is 0 when the builder never set it.
     */
    private final int loggingTier;

    /**
     * Every value is taken as the builder holds it, null included. A builder from
     * EventsLoggerHelper.newBuilder starts with UNKNOWN for the action mechanism, the referring
     * surface and the referring mechanism, and with null for the other enum values.
     */
    public EventsLoggingParams(EventsLoggingParamsBuilder builder) {
        this.callSite = builder.callSite;
        this.actionName = builder.actionName;
        this.eventId = builder.eventId;
        this.referrer = builder.referrer;
        this.additionalParams = builder.additionalParams;
        this.actionType = builder.actionType;
        this.actionTarget = builder.actionTarget;
        this.actionSurface = builder.actionSurface;
        this.actionMechanism = builder.actionMechanism;
        this.refSurface = builder.refSurface;
        this.refMechanism = builder.refMechanism;
        this.extraData = builder.extraData;
        this.loggingTier = builder.loggingTier;
    }

    public GraphQLEventsLoggerActionType getActionType() { return actionType; }

    public GraphQLEventsLoggerActionTarget getActionTarget() { return actionTarget; }

    public GraphQLEventsLoggerActionSurface getActionSurface() { return actionSurface; }

    public GraphQLEventsLoggerActionMechanism getActionMechanism() { return actionMechanism; }

    public GraphQLEventsLoggerActionSurface getRefSurface() { return refSurface; }

    public GraphQLEventsLoggerActionMechanism getRefMechanism() { return refMechanism; }

    public Map getExtraData() { return extraData; }

    public int getLoggingTier() { return loggingTier; }
}
