/*
 * Returns the "UnsolicitedRecommendationStyleInfo" style info from a story's first attachment. It
 * returns null when MediaHelper finds no first attachment, and otherwise returns whatever
 * AttachmentChecker.findStyleInfo returns.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;

public final class UnsolicitedStyleInfoHelper {
	public static GraphQLStoryAttachmentStyleInfo getStyleInfo(GraphQLStory story) {
        final GraphQLStoryAttachment firstAttachment = MediaHelper.getFirstAttachment(story);
        // Without this early return, findStyleInfo would be handed a null attachment.
        if (firstAttachment == null) {
            return null;
        }
        return AttachmentChecker.findStyleInfo(firstAttachment, "UnsolicitedRecommendationStyleInfo");
    }
}
