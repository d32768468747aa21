package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

/** Turns a story's tracking codes into its full-view event; null without codes. */
public final class TrackingHelper {
    private TrackingHelper() {
    }

    public static AnalyticsEvent4 toEvent(ArrayNode trackingCodes) {
        if (trackingCodes == null || trackingCodes.size() == 0) {
            return null;
        }
        return new AnalyticsEvent4("full_view").put("tracking", trackingCodes.toString());
    }
}
