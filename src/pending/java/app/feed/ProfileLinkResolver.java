package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class ProfileLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        // A non-empty direct URL takes priority over building a profile link.
        if (!Strings.isNullOrEmpty(actionLink.getUrl())) {
            return actionLink.getUrl();
        }
        // Otherwise the profile caption is required, and without it no link is built.
        if (actionLink.getProfile() == null || actionLink.getProfile().getCaption() == null) {
            return null;
        }
        return StringFormatUtil.formatStrLocaleSafe("fb://profile/%s", actionLink.getProfile().getCaption());
    }
}
