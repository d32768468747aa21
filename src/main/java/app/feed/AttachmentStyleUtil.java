/*
 * Answers whether a story attachment carries a given style.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Style checks of story attachments. */
public final class AttachmentStyleUtil {
    /**
     * A null attachment has no style; otherwise the attachment's own style list decides by
     * contains.
     */
    public static boolean hasStyle(GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle style) {
        return attachment != null && attachment.getStyles().contains(style);
    }
}
