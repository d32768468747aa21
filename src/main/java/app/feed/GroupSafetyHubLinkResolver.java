/*
 * Turns an action link's group into a safety hub deep link. It returns null when the link, its
 * group or the group value read with key 491 is missing or empty.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class GroupSafetyHubLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        if (actionLink == null || actionLink.getGroup() == null || StringUtil.isNullOrEmpty(actionLink.getGroup().getString(491))) {
            return null;
        }
        // is_source_notification is always true, so the URL ends with the literal "true".
        return StringFormatUtil.formatStrLocaleSafe("fb://groups/safety_hub?group_id=%s&is_source_notification=%s", new Object[]{actionLink.getGroup().getString(491), Boolean.valueOf(true)});
    }
}
