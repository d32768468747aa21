/*
 * Returns a fixed job application list path tagged with a seen-state notification source and
 * ignores every argument; unlike the other resolvers, the path carries no scheme.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class JobApplicationListLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        return StringFormatUtil.formatStrLocaleSafe("/jobApplicationList?source=%s", "application_seen_state_notification");
    }
}
