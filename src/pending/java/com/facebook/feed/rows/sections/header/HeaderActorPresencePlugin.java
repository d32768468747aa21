/*
 * A header actor plugin on the chain socket that also carries static presence helpers. create
 * builds a ScopedProvider2 wrapper with argument 2. shouldShowPresence filters on the actor, an
 * off-switch flag and isPresenceAllowedInContext, in that order, and buildPresence wraps a
 * component with the indicator. The GatekeeperStore is read only after earlier && terms succeed.
 */
package com.facebook.feed.rows.sections.header;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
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

public final class HeaderActorPresencePlugin extends HeaderActorChainSocket {
    public ScopedProvider2 wrapper;

    private HeaderActorPresencePlugin(InjectorContext injectorLike) {
        wrapper = new ScopedProvider2(2, injectorLike);
    }

    /**
     * The constructor is private, so this factory is the only way to make an instance.
     */
    public static final HeaderActorPresencePlugin create(InjectorContext injectorLike) {
        return new HeaderActorPresencePlugin(injectorLike);
    }

    /**
     * Gives the indicator the feed background colour and a green fill. Compact picks 1.5f and
     * 10.0f, while the regular size picks 2.0f and 14.0f. The result wraps the given builder
     * through PresenceOverlay.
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
     * A null actor returns false before any flag is read. Example: a friend in compact FEED with
     * the master flag on and the off switch clear passes. The same friend with the off switch set
     * fails.
     */
    public static boolean shouldShowPresence(FeedListTypeProvider listTypeProvider, GatekeeperStore mobileConfig, GraphQLActor graphQLActor, boolean compact, UserKey userKey) {
        if (graphQLActor == null) {
            return false;
        }
        // Non-friends only qualify when the actor is the viewer and the config allows it
        return (graphQLActor.getFriendshipStatus() == GraphQLFriendshipStatus.ARE_FRIENDS ? true : mobileConfig.getBoolean(285409166889999L) && graphQLActor != null && userKey != null && userKey.equals(UserKey.fromId(graphQLActor.getId()))) && !mobileConfig.getBoolean(288157945962433L) && isPresenceAllowedInContext(mobileConfig, listTypeProvider, compact);
    }

    /**
     * With the master flag false, every list type returns false.
     */
    public static boolean isPresenceAllowedInContext(GatekeeperStore mobileConfig, FeedListTypeProvider listTypeProvider, boolean compact) {
        if (mobileConfig.getBoolean(2306128418380452877L)) {
            // Compact FEED always qualifies once the master flag is on. Compact PERMALINK needs
            // one more flag. Non-compact headers never take this branch.
            if ((compact && listTypeProvider != null && FeedListType.FEED.equals(listTypeProvider.getListType())) || (compact && listTypeProvider != null && FeedListType.PERMALINK.equals(listTypeProvider.getListType()) && mobileConfig.getBoolean(285409166824462L))) {
                return true;
            }
            // Timelines are allowed only behind their own config flags
            if (!(mobileConfig.getBoolean(285409166955536L) && listTypeProvider != null && ((mobileConfig.getBoolean(285409166889999L) && listTypeProvider != null && FeedListType.MY_TIMELINE.equals(listTypeProvider.getListType())) || (listTypeProvider != null && FeedListType.OTHER_PERSON_TIMELINE.equals(listTypeProvider.getListType()))))) {
                // Reached for non-compact headers and for other list types. Only MY_TIMELINE,
                // which needs the own-post flag, or OTHER_PERSON_TIMELINE, both behind the
                // timeline flag, avoid false. A null provider always fails.
                return false;
            }
            return true;
        }
        return false;
    }
}
