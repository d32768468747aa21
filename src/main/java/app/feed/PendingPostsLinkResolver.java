/*
 * Builds a group pending posts deep link from the action link's group and records in the optional
 * bundle that it came from a notification. The link also states whether the viewer manages the
 * group.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class PendingPostsLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        if (actionLink.getGroup() == null || StringUtil.isNullOrEmpty(actionLink.getGroup().getString(491))) {
            return null;
        }
        if (bundle != null) {
            bundle.putString("pending_posts_source", "notification");
        }
        // The three format arguments, in order, are the group feed id, native pending posts
        // enabled (always true) and the viewer-admin flag.
        Object[] objArr = new Object[3];
        objArr[0] = actionLink.getGroup().getString(491);
        objArr[1] = Boolean.valueOf(true);
        GQLTypeModelWTreeShape1S0000000 group = actionLink.getGroup();
        // ADMIN and MODERATOR both count, so a moderator gets group_is_viewer_admin=true; any
        // other admin type gives false.
        objArr[2] = Boolean.valueOf(group.getAdminType(3) == GraphQLGroupAdminType.ADMIN || group.getAdminType(3) == GraphQLGroupAdminType.MODERATOR);
        return StringFormatUtil.formatStrLocaleSafe("fb://groups/pendingposts/?group_feed_id=%s&native_group_pending_post_enabled=%s&group_is_viewer_admin=%s", objArr);
    }
}
