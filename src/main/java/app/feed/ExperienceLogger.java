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
}
