package app.feed;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Builds a friends center link for a story action link. Returns null when the gatekeeper is off or
 * no profile id is present.
 */
public final class FriendsCenterLinkResolver implements LinkLabelProvider {
    public final GatekeeperStore gatekeepers;

    public FriendsCenterLinkResolver(InjectorContext injector) {
        this.gatekeepers = GatekeeperProvider.create(injector);
    }

    @Override
    public final String resolveActionLabel(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment storyAttachment, Bundle bundle) {
        if (this.gatekeepers.isEnabled(288557377789833L)) {
            String profileId = actionLink.getStringField(746654269, 286);
            String tabType = actionLink.getStringField(311985464, 287);
            // An empty profile id gives null rather than a link with a blank user_id.
            if (!StringUtil.isNullOrEmpty(profileId)) {
                String str = "fb://friends/center?source_ref=%s&fc_tab=%s&user_id=%s";
                Object[] objArr = new Object[3];
                // The action link names no source, so source_ref is "unknown", as the friends center
                // logs a missing one. A missing or empty tab type falls back to the literal "unknown".
                objArr[0] = "unknown";
                objArr[1] = StringUtil.isNullOrEmpty(tabType) ? "unknown" : tabType;
                objArr[2] = profileId;
                return StringFormatUtil.formatStrLocaleSafe(str, objArr);
            }
        }
        return null;
    }
}
