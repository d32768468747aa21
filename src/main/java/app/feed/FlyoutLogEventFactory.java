/*
 * Builds the open_flyout analytics event from flyout-opening details, or null when required
 * identifiers are missing.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

public final class FlyoutLogEventFactory {
    public static AnalyticsEvent4 buildOpenFlyoutEvent(boolean enable, String photoId, String feedbackId,
    String legacyApi2Id, JsonNode tracking, Integer storyIndex, String refModule,
    Integer flyoutContext, boolean isFromTopLevelComment) {
        // Returns null unless at least one of the three ids is present, and also whenever
        // refModule is null; otherwise every argument is copied into the event.
        if (photoId == null && feedbackId == null && legacyApi2Id == null) {
            return null;
        }
        if (refModule == null) {
            return null;
        }
        AnalyticsEvent4 analyticsEvent = new AnalyticsEvent4("open_flyout");
        // enable only sets the event's sampled flag; it does not decide whether the event is
        // built.
        analyticsEvent.setSampled(enable);
        analyticsEvent.putString("photo_id", photoId);
        analyticsEvent.putString("feedback_id", feedbackId);
        analyticsEvent.putString("legacy_api_post_id", legacyApi2Id);
        analyticsEvent.putInteger("story_idx", storyIndex);
        analyticsEvent.putJson("tracking", tracking);
        analyticsEvent.putInteger("flyout_context", flyoutContext);
        analyticsEvent.putBoolean("is_from_top_level_comment", isFromTopLevelComment);
        // refModule is stored under the pigeon_reserved_keyword_module key.
        analyticsEvent.putString("pigeon_reserved_keyword_module", refModule);
        return analyticsEvent;
    }
}
