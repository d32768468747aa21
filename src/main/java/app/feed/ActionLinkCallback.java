package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * What the click that opened a lead form hands on with its action link: the form's arguments, the
 * ad's tracking codes, the log context, and whether the form's one page (the page link) is used.
 */
public final class ActionLinkCallback {
    public final android.os.Bundle formData;
    public final ArrayNode trackingCodes;
    public final LogContext3 loggingContext;
    public final boolean singlePage;

    public ActionLinkCallback(android.os.Bundle formData, ArrayNode trackingCodes, LogContext3 loggingContext, boolean singlePage) {
        this.formData = formData;
        this.trackingCodes = trackingCodes;
        this.loggingContext = loggingContext;
        this.singlePage = singlePage;
    }

    public android.os.Bundle getFormData() {
        return formData;
    }

    public ArrayNode getTrackingCodes() {
        return trackingCodes;
    }

    public LogContext3 getLoggingContext() {
        return loggingContext;
    }

    public boolean isLinkEnabled() {
        return singlePage;
    }

    /** The form's kind for the funnel log: shown on its page link alone, or in the pages of the popover. */
    public static String getLinkType(ActionLinkCallback actionLink) {
        return actionLink != null && actionLink.isLinkEnabled() ? "single_page_form" : "multi_page_form";
    }
}
