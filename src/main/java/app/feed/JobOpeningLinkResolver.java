/*
 * Maps an action link's job opening id to an ATS job opening route whose source is fixed to
 * application_received_notification.
 */
package app.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class JobOpeningLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        String jobOpeningID = actionLink.getStringField(1568468772, 213);
        // A null or empty id gives null, so no route is built with a blank job_opening_id.
        if (TextUtils.isEmpty(jobOpeningID)) {
            return null;
        }
        return StringFormatUtil.formatStrLocaleSafe("fb://jobOpeningATSRoute?job_opening_id=%s&source=%s", jobOpeningID, "application_received_notification");
    }
}
