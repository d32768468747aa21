package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/** Click events of linked story text. */
public final class AdCache {
    /** The event of a tap on a story link: sponsored or not, the tracking codes, the link's token. */
    public static AnalyticsEvent4 createEvent(boolean sponsored, JsonNode trackingCodes, String loggingToken) {
        AnalyticsEvent4 event = new AnalyticsEvent4("open_permalink_view");
        event.params.put("sponsored", sponsored);
        event.params.put("tracking", trackingCodes);
        event.params.put("logging_token", loggingToken);
        return event;
    }

    /** The event of an ad's link opened from a surface. */
    public static AnalyticsEvent4 create(String url, String surface) {
        AnalyticsEvent4 event = new AnalyticsEvent4("open_link");
        event.params.put("url", url);
        event.params.put("surface", surface);
        return event;
    }

    /** The event of an ad's link opened from a surface, with the ad flag and its tracking codes. */
    public static AnalyticsEvent4 createBaseEvent(String url, boolean sponsored, JsonNode trackingCodes, String surface) {
        AnalyticsEvent4 event = create(url, surface);
        event.params.put("sponsored", sponsored);
        event.params.put("tracking", trackingCodes);
        return event;
    }

    /** As createBaseEvent, for the attachment at a 1-based position of the story. */
    public static AnalyticsEvent4 createEvent(String url, boolean sponsored, JsonNode trackingCodes, String surface, int position) {
        AnalyticsEvent4 event = createBaseEvent(url, sponsored, trackingCodes, surface);
        event.params.put("position", position);
        return event;
    }
}
