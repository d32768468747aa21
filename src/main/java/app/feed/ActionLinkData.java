package app.feed;

import android.os.Bundle;

/** The advertiser's conversion event of a lead form (from the form data its click handed on): ready once the form data is there. */
public final class ActionLinkData {
    public final boolean isReady;
    public final String eventId;

    public ActionLinkData(Bundle formData) {
        this.isReady = formData != null;
        this.eventId = formData == null ? null : formData.getString("conversion_event_id");
    }
}
