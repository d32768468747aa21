/*
 * Collects the fields of an EventsLoggingParams and makes one with build(). It starts either empty
 * or as a copy of existing params, and each setter writes one field and returns the builder so
 * calls can chain.
 */
package X;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

import java.util.Map;

/** Builds an EventsLoggingParams, starting from an existing one's values. */
public final class EventsLoggingParamsBuilder {
    public String callSite;
    public String actionName;
    public String eventId;
    public String referrer;
    public Map additionalParams;
    public GraphQLEventsLoggerActionType actionType;
    public GraphQLEventsLoggerActionTarget actionTarget;
    public GraphQLEventsLoggerActionSurface actionSurface;
    public GraphQLEventsLoggerActionMechanism actionMechanism;
    public GraphQLEventsLoggerActionSurface refSurface;
    public GraphQLEventsLoggerActionMechanism refMechanism;
    public Map extraData;
    /**
     * This stays 0 unless it is copied from params, since no setter here writes it.
     */
    public int loggingTier;

    /**
     * Leaves every field null and the tier at 0; EventsLoggerHelper.newBuilder then fills in the
     * event id and three UNKNOWN enum values.
     */
    public EventsLoggingParamsBuilder() {
    }

    /**
     * Public fields of the params are read directly and private ones through their getters.
     * Changing this copy and calling build() gives new params with all other values kept.
     */
    public EventsLoggingParamsBuilder(EventsLoggingParams params) {
        this.callSite = params.callSite;
        this.actionName = params.actionName;
        this.eventId = params.eventId;
        this.referrer = params.referrer;
        this.additionalParams = params.additionalParams;
        this.actionType = params.getActionType();
        this.actionTarget = params.getActionTarget();
        this.actionSurface = params.getActionSurface();
        this.actionMechanism = params.getActionMechanism();
        this.refSurface = params.getRefSurface();
        this.refMechanism = params.getRefMechanism();
        this.extraData = params.getExtraData();
        this.loggingTier = params.getLoggingTier();
    }

    public EventsLoggingParamsBuilder setExtraData(Map extraData) {
        this.extraData = extraData;
        return this;
    }

    /** The call site's id, which names where the action was logged from. */
    public EventsLoggingParamsBuilder setRefId(String refId) {
        this.callSite = refId;
        return this;
    }

    public EventsLoggingParamsBuilder setActionName(String actionName) {
        this.actionName = actionName;
        return this;
    }

    public EventsLoggingParamsBuilder setActionType(GraphQLEventsLoggerActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public EventsLoggingParamsBuilder setActionTarget(GraphQLEventsLoggerActionTarget actionTarget) {
        this.actionTarget = actionTarget;
        return this;
    }

    public EventsLoggingParamsBuilder setActionSurface(GraphQLEventsLoggerActionSurface actionSurface) {
        this.actionSurface = actionSurface;
        return this;
    }

    // The same setters under the names the ticket management screens use.
    public EventsLoggingParamsBuilder setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EventsLoggingParamsBuilder setMechanism(GraphQLEventsLoggerActionMechanism mechanism) {
        // Writes the action's own mechanism, the field that newBuilder starts at UNKNOWN.
        this.actionMechanism = mechanism;
        return this;
    }

    public EventsLoggingParamsBuilder setSurface(GraphQLEventsLoggerActionSurface surface) {
        // Writes the referring surface, refSurface; actionSurface is written only by
        // setActionSurface.
        this.refSurface = surface;
        return this;
    }

    public EventsLoggingParamsBuilder setRefMechanism(GraphQLEventsLoggerActionMechanism mechanism) {
        this.refMechanism = mechanism;
        return this;
    }

    public EventsLoggingParamsBuilder setDocId(String docId) {
        // Goes through setRefId, so the doc id lands in callSite.
        return setRefId(docId);
    }

    public EventsLoggingParamsBuilder setEventName(String eventName) {
        // Goes through setActionName, so the event name lands in actionName.
        return setActionName(eventName);
    }

    public EventsLoggingParams build() {
        // Each call makes a new params object from the builder's current values, so one builder
        // can build several.
        return new EventsLoggingParams(this);
    }
}
