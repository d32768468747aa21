/*
 * Builds an fbinternal tab customization landing page URL from the link's action type, tab id and
 * action context, all of which must be non-null or null is returned.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLTabCustomizationActionTypeEnum;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class TabCustomizationLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        GraphQLTabCustomizationActionTypeEnum actionType = actionLink.getActionType();
        String tabId = actionLink.getString(-881390075, 289);
        String actionContext = actionLink.getString(-964180826, 153);
        if (actionType == null || tabId == null || actionContext == null) {
            return null;
        }
        // Placeholders are replaced as plain text and action_type comes from the enum's toString.
        // Only action_context goes through Uri.encode, so a context "a&b" becomes "a%26b" instead
        // of splitting the query.
        return "fbinternal://tab_customization_landing_page?action_type={action_type}&tab_id={tab_id}&action_context={action_context}".replace("{action_type}", actionType.toString()).replace("{tab_id}", tabId).replace("{action_context}", Uri.encode(actionContext));
    }
}
