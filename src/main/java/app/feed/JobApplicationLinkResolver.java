/*
 * Produces a job application deep link from the action link's job opening id, adding the link's
 * source only when one is set.
 */
package app.feed;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class JobApplicationLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        String jobOpeningID = actionLink.getStringField(1568468772, 213);
        String source = actionLink.getSource();
        // Only a null id stops here; an empty id still goes on to build a URL.
        if (jobOpeningID == null) {
            return null;
        }
        if (!TextUtils.isEmpty(source)) {
            return StringFormatUtil.formatStrLocaleSafe("fb://jobApplication?job_opening_id=%s&source=%s", jobOpeningID, source);
        }
        return StringFormatUtil.formatStrLocaleSafe("fb://jobApplication?job_opening_id=%s", jobOpeningID);
    }
}
