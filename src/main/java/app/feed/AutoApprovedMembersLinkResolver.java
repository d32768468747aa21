/*
 * Maps an action link to an fbinternal auto-approved members route when its group has a non-empty
 * value read with key 491. It also tags the caller's bundle as opened from a notification.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class AutoApprovedMembersLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        if (actionLink.getGroup() == null || StringUtil.isNullOrEmpty(actionLink.getGroup().getString(491))) {
            return null;
        }
        // The bundle is optional; a null one is skipped and the route is still returned.
        if (bundle != null) {
            bundle.putString("source", "notification");
        }
        return StringFormatUtil.formatStrLocaleSafe("fbinternal://groups/auto_approved_members?group_id=%s", new Object[]{actionLink.getGroup().getString(491)});
    }
}
