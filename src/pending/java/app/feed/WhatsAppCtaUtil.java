/*
 * Decides whether a story attachment's first action link is a WHATSAPP_MESSAGE call to action
 * whose on-feed messages have the boolean read at key 448 set; a missing link, another type or
 * missing messages give false.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class WhatsAppCtaUtil {
    public static boolean isWhatsAppCta(GraphQLStoryAttachment storyAttachment) {
        GraphQLStoryActionLink actionLink = ActionLinkHelper.getFirstActionLink(storyAttachment);
        if (actionLink == null || !GraphQLCallToActionType.WHATSAPP_MESSAGE.equals(actionLink.getCallToActionType())) {
            return false;
        }
        if (actionLink.getOnFeedMessages() != null && actionLink.getOnFeedMessages().getBooleanValue(448)) {
            return true;
        }
        return false;
    }
}
