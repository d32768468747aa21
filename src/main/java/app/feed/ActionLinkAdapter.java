package app.feed;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** The action link of an open lead form with what its click handed on (arguments, tracking codes, log context). */
public final class ActionLinkAdapter extends ActionLinkEvent {
    public final Bundle formData;
    public final ArrayNode trackingCodes;
    public final LogContext3 loggingContext;
    /** What the click that opened the form handed on with the link. */
    public final ActionLinkCallback actionLink;
    /** The advertiser's conversion event that leaving the form reports. */
    public final ActionLinkData linkData;

    public ActionLinkAdapter(GraphQLStoryActionLink link, ActionLinkCallback actionLink, Bundle formData, ArrayNode trackingCodes, LogContext3 loggingContext) {
        super(link, actionLink);
        this.actionLink = actionLink;
        this.linkData = new ActionLinkData(formData);
        this.formData = formData;
        this.trackingCodes = trackingCodes;
        this.loggingContext = loggingContext;
    }

    /** The key a form's unsent answers and its send status are kept under: the form, and the ad it ran in. */
    public String getCacheKey() {
        if (leadGenDataId == null) {
            return null;
        }
        return adId == null ? leadGenDataId : adId + ":" + leadGenDataId;
    }

    public String getDynamicItemId() {
        return dynamicItemId;
    }

    public ActionLinkAdapter(GSTModelShape1S0000000 model, ActionLinkCallback actionLink, Bundle formData, ArrayNode trackingCodes, LogContext3 loggingContext) {
        super(model, actionLink);
        this.actionLink = actionLink;
        this.linkData = new ActionLinkData(formData);
        this.formData = formData;
        this.trackingCodes = trackingCodes;
        this.loggingContext = loggingContext;
    }
}
