package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

/** Builds the click event of an attachment's call to action. */
public final class CtaClickEvents {
    private CtaClickEvents() {
    }

    /** The "cta_click" event of the link with this tracking id, its tracking codes, click tag and section. */
    public static AnalyticsEvent create(String trackingId, boolean sponsored, ArrayNode tracking, String clickTag,
            boolean impressionFetch, String sectionName) {
        AnalyticsEvent event = new AnalyticsEvent("cta_click");
        event.params.put("tracking_id", trackingId);
        event.params.put("sponsored", sponsored);
        event.params.put("tracking", tracking == null ? null : tracking.toString());
        event.params.put("click_tag", clickTag);
        event.params.put("impression_fetch", impressionFetch);
        event.params.put("section", sectionName);
        return event;
    }
}
