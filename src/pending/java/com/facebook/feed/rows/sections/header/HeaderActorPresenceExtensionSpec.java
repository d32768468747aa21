/*
 * Static helpers that decide whether a header actor gets a presence indicator and that build it.
 * shouldShowPresence checks the actor first, then isPresenceEnabled applies an off switch, then
 * isPresenceAllowedInContext checks a master flag and the list type. buildPresence wraps an
 * existing builder with the indicator. Because && short-circuits, later GatekeeperStore lookups
 * run only after the earlier checks pass.
 */
package com.facebook.feed.rows.sections.header;

import X.ComponentBuilder;
import X.ComponentContext;
import X.FeedListType;
import X.FeedListTypeProvider;
import app.feed.GatekeeperStore;
import X.PresenceIndicator;
import X.PresenceOverlay;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.user.model.UserKey;

public final class HeaderActorPresenceExtensionSpec {
    /**
     * Sets the indicator's background to the feed background colour and its fill to green. When
     * compact is true it uses 1.5f and 10.0f; otherwise it uses 2.0f and 14.0f. PresenceOverlay
     * then combines the indicator with the original builder.
     */
    public static ComponentBuilder buildPresence(ComponentContext componentContext, ComponentBuilder componentBuilder, boolean compact) {
        ComponentBuilderCBuilderShape1_0S0300000 builder = PresenceIndicator.create(componentContext);
        ((PresenceIndicator) builder.A02).backgroundColor = ((ComponentBuilder) builder).resourceResolver.resolveColor(R.color.feed_feedback_background_color);
        builder.AAV(compact ? 1.5f : 2.0f, 0);
        builder.AAW(R.color.fbui_green, 8);
        builder.AAV(compact ? 10.0f : 14.0f, 11);
        return PresenceOverlay.wrap(componentContext, componentBuilder, builder, compact);
    }

    /**
     * Friends skip the viewer check. For example, a non-friend whose id equals userKey passes only
     * when the flag is set, and context rules still apply after that.
     */
    public static boolean shouldShowPresence(FeedListTypeProvider listTypeProvider, GatekeeperStore mobileConfig, GraphQLActor graphQLActor, boolean compact, UserKey userKey) {
        if (graphQLActor == null) {
            return false;
        }
        // Non-friends only qualify when the actor is the viewer and the config allows it
        return (graphQLActor.getFriendshipStatus() == GraphQLFriendshipStatus.ARE_FRIENDS ? true : mobileConfig.getBoolean(285409166889999L) && graphQLActor != null && userKey != null && userKey.equals(UserKey.fromId(graphQLActor.getId()))) && isPresenceEnabled(mobileConfig, listTypeProvider, compact);
    }

    public static boolean isPresenceEnabled(GatekeeperStore mobileConfig, FeedListTypeProvider listTypeProvider, boolean compact) {
        // When this flag is true, presence is off in every context.
        return mobileConfig.getBoolean(288157945962433L) ? false : isPresenceAllowedInContext(mobileConfig, listTypeProvider, compact);
    }

    public static boolean isPresenceAllowedInContext(GatekeeperStore mobileConfig, FeedListTypeProvider listTypeProvider, boolean compact) {
        if (mobileConfig.getBoolean(2306128418380452877L)) {
            // Compact headers qualify outright in FEED, and in PERMALINK behind one more flag. A
            // non-compact FEED header falls through to the timeline check and ends false.
            if ((compact && listTypeProvider != null && FeedListType.FEED.equals(listTypeProvider.getListType())) || (compact && listTypeProvider != null && FeedListType.PERMALINK.equals(listTypeProvider.getListType()) && mobileConfig.getBoolean(285409166824462L))) {
                return true;
            }
            // Timelines are allowed only behind their own config flags
            if (!(mobileConfig.getBoolean(285409166955536L) && listTypeProvider != null && ((mobileConfig.getBoolean(285409166889999L) && listTypeProvider != null && FeedListType.MY_TIMELINE.equals(listTypeProvider.getListType())) || (listTypeProvider != null && FeedListType.OTHER_PERSON_TIMELINE.equals(listTypeProvider.getListType()))))) {
                // The timeline path ignores compact. MY_TIMELINE also needs the same flag that
                // admits the viewer's own posts, and a null provider fails here.
                return false;
            }
            return true;
        }
        return false;
    }
}
