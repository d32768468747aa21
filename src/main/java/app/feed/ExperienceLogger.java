package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/** Logging contexts of ads, one for each set of tracking codes. */
public final class ExperienceLogger {
    public final CacheProvider cacheProvider;

    public ExperienceLogger(CacheProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    /** The context named by the tracking codes; none for none. */
    public LogContext3 forJsonNode(JsonNode trackingCodes) {
        return trackingCodes == null || trackingCodes.isMissingNode() ? null : LogContext3.create(null, trackingCodes.toString());
    }

    /** A root component context that carries the tracking codes (none for none), for a player's params. */
    public ComponentKey create(JsonNode trackingCodes) {
        if (trackingCodes == null || trackingCodes.isMissingNode()) {
            return null;
        }
        ComponentKey context = new ComponentKey(null, "tracking", null, null);
        context.setTrackingNode(trackingCodes);
        return context;
    }

    /** A log context that holds the tracking codes; none for none. */
    public ComponentKey createLogContext(JsonNode trackingCodes) {
        if (trackingCodes == null || trackingCodes.isMissingNode()) {
            return null;
        }
        ComponentKey context = new ComponentKey(null, trackingCodes.toString(), null, null);
        context.setTrackingNode(trackingCodes);
        return context;
    }
}
