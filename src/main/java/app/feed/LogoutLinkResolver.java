/*
 * Builds an fbinternal logout activity URL from the action link's logout user, which fills both
 * the logout_to_dbl_user and name parameters.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class LogoutLinkResolver implements LinkLabelProvider {
    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        // A null or empty logout user means no route is produced.
        if (Strings.isNullOrEmpty(actionLink.getLogoutUser())) {
            return null;
        }
        // For logout user "u1" the result ends "?logout_to_dbl_user=u1&name=u1".
        return StringFormatUtil.formatStrLocaleSafe("fbinternal://logout_activity/?logout_to_dbl_user={logout_to_dbl_user}&name={name}".replace("{logout_to_dbl_user}", actionLink.getLogoutUser()).replace("{name}", actionLink.getLogoutUser()));
    }
}
