/*
 * Builds a reviews deep link, taking the id from the page description or, failing that, from the
 * attachment node's id.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class ReviewLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment attachment, Bundle bundle) {
        String pageId = actionLink.getPage() != null ? actionLink.getPage().getDescription() : null;
        // The fallback runs only when the page value is null or empty and both the attachment and
        // its node exist; if both sources are empty the result is null.
        if (Strings.isNullOrEmpty(pageId) && attachment != null && attachment.getNode() != null) {
            pageId = attachment.getNode().getId();
        }
        if (Strings.isNullOrEmpty(pageId)) {
            return null;
        }
        return StringFormatUtil.formatStrLocaleSafe("fb://reviews/?review_id=%s", pageId);
    }
}
