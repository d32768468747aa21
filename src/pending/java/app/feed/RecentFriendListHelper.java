/*
 * Static helpers for the recent-friends section: they filter raw model items, build one row
 * component per friend, and supply the two comparisons the diff section uses. filterRecentFriends
 * both selects items and records each kept item's friendship status into the FriendListState.
 * buildFriendComponent later reads the state's friendshipStatuses map to get the row's pending
 * status. User ids are the key-10 strings parsed as longs.
 */
package app.feed;

import com.facebook.friends.constants.FriendRequestMakeRef;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class RecentFriendListHelper {
    public static final BaseComponentBuilder buildFriendComponent(SectionBuildContext c, Object obj, FriendListState friendListState, FriendListSource friendListSource) {
        // This is the same guard as the section's render handler, and it keeps a missing id or
        // name from reaching Long.parseLong below.
        if (StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) obj, 10)) || StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) obj, 32))) {
            return EmptyComponentFactory.create(c);
        }
        // Throws NumberFormatException when the non-empty id string is not a valid long.
        long userId = Long.parseLong(GSTModelShape1S0000000.A3L((ModelValue) obj, 10));
        // A null enum falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and the subscribe status
        // below does the same.
        GraphQLFriendshipStatus graphQLFriendshipStatus = GSTModelShape1S0000000.A0R((ModelValue) obj) == null
                ? GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : GSTModelShape1S0000000.A0R((ModelValue) obj);
        // The subtitle stays null when the nested model under key 20 is absent, whereas
        // socialContext below falls back to an empty string.
        String subtitle = GSTModelShape1S0000000.A29((ModelValue) obj, 20) == null ? null : GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000.A29((ModelValue) obj, 20), 56);
        GraphQLSubscribeStatus graphQLSubscribeStatus = GSTModelShape1S0000000.A0a((ModelValue) obj) == null
                ? GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE : GSTModelShape1S0000000.A0a((ModelValue) obj);
        String socialContext = GSTModelShape1S0000000.A1O((ModelValue) obj, 37) != null && GSTModelShape1S0000000.A1O((ModelValue) obj, 37).AHs(461) != null ? GSTModelShape1S0000000.A1O((ModelValue) obj, 37).AHs(461) : "";
        // Each required prop is stored on the props object in A03 and then marked by setting its
        // bit in the BitSet in A00. Bits 0 through 9 are each set exactly once below.
        ComponentBuilderCBuilderShape2_0S0400000 recentFriendComponentBuilder = new ComponentBuilderCBuilderShape2_0S0400000(110);
        ComponentBuilderCBuilderShape2_0S0400000.A1o(recentFriendComponentBuilder, c, new RecentFriendProps(c.androidContext));
        ((RecentFriendProps) recentFriendComponentBuilder.A03).userId = userId;
        ((BitSet) recentFriendComponentBuilder.A00).set(8);
        String name = GSTModelShape1S0000000.A3L((ModelValue) obj, 32);
        ((RecentFriendProps) recentFriendComponentBuilder.A03).name = name;
        ((BitSet) recentFriendComponentBuilder.A00).set(9);
        // A3i(obj, 1621066854) comes before this direct read of key 411, as it does before the AHt
        // flag reads in filterRecentFriends.
        GSTModelShape1S0000000.A3i(obj, 1621066854);
        String profileImageUrl = ((GSTModelShape1S0000000) obj).AHs(411);
        RecentFriendProps props = (RecentFriendProps) recentFriendComponentBuilder.A03;
        props.profileImageUrl = profileImageUrl;
        props.subtitle = subtitle;
        ((BitSet) recentFriendComponentBuilder.A00).set(3);
        ((RecentFriendProps) recentFriendComponentBuilder.A03).headline = "";
        ((BitSet) recentFriendComponentBuilder.A00).set(4);
        ((RecentFriendProps) recentFriendComponentBuilder.A03).currentFriendshipStatus = graphQLFriendshipStatus;
        ((BitSet) recentFriendComponentBuilder.A00).set(6);
        // Looks this user up in the state's friendshipStatuses map; when there is no entry, the
        // pending status is null.
        FriendRequestState friendRequestState = (FriendRequestState) friendListState.friendshipStatuses.get(userId);
        GraphQLFriendshipStatus pendingStatus = friendRequestState != null ? friendRequestState.status : null;
        RecentFriendProps pendingProps = (RecentFriendProps) recentFriendComponentBuilder.A03;
        pendingProps.pendingFriendshipStatus = pendingStatus;
        // Every row built here has showSubscribe set to true and an empty headline.
        pendingProps.showSubscribe = true;
        pendingProps.socialContext = socialContext;
        ((BitSet) recentFriendComponentBuilder.A00).set(5);
        FriendSuggestion suggestion = FriendSuggestion.FRIENDS_TAB;
        ((RecentFriendProps) recentFriendComponentBuilder.A03).suggestion = suggestion;
        ((BitSet) recentFriendComponentBuilder.A00).set(1);
        FriendRequestMakeRef ref = FriendRequestMakeRef.PROFILE_FRIEND_LIST;
        ((RecentFriendProps) recentFriendComponentBuilder.A03).ref = ref;
        ((BitSet) recentFriendComponentBuilder.A00).set(0);
        ((RecentFriendProps) recentFriendComponentBuilder.A03).currentSubscribeStatus = graphQLSubscribeStatus;
        ((BitSet) recentFriendComponentBuilder.A00).set(7);
        NoOpAction action = NoOpAction.INSTANCE;
        ((RecentFriendProps) recentFriendComponentBuilder.A03).action = action;
        ((BitSet) recentFriendComponentBuilder.A00).set(2);
        RecentFriendProps sourceProps = (RecentFriendProps) recentFriendComponentBuilder.A03;
        sourceProps.isRecent = true;
        sourceProps.listSource = friendListSource;
        // The component key is "friend" plus the raw id string (for example "friend42" for id
        // "42"), so each user id gets a distinct key.
        recentFriendComponentBuilder.A1x(new StringBuilder("friend").append(GSTModelShape1S0000000.A3L((ModelValue) obj, 10)).toString());
        return recentFriendComponentBuilder;
    }

    /**
     * Keeps, in order, the items that are non-null, have non-empty strings under keys 10 and 32,
     * and have both flags 167 and 162 false. For example, from [null, item with empty id, valid
     * item] only the valid item survives and has its status recorded. Because recording happens
     * during filtering, each call mutates friendListState.
     */
    public static final ImmutableList filterRecentFriends(ImmutableList immutableList, FriendListState friendListState) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < immutableList.size(); i++) {
            Object obj = immutableList.get(i);
            if (!(obj == null || StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) obj, 10)))) {
                if (!StringUtil.isEmpty(GSTModelShape1S0000000.A3L((ModelValue) obj, 32))) {
                    GSTModelShape1S0000000.A3i(obj, 1621066854);
                    if (!((GSTModelShape1S0000000) obj).AHt(167)) {
                        GSTModelShape1S0000000.A3i(obj, 1621066854);
                        if (!((GSTModelShape1S0000000) obj).AHt(162)) {
                            friendListState.recordFriendshipStatus(Long.parseLong(GSTModelShape1S0000000.A3L((ModelValue) obj, 10)), GSTModelShape1S0000000.A0R((ModelValue) obj));
                            builder.add(obj);
                        }
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * The two statuses are compared by reference, and a null item counts as having null statuses,
     * so two null items compare as equal.
     */
    public static final boolean hasSameFriendshipState(Object obj, Object obj2) {
        boolean z = true;
        if ((obj != null ? GSTModelShape1S0000000.A0R((ModelValue) obj) : null) != (obj2 != null ? GSTModelShape1S0000000.A0R((ModelValue) obj2) : null) || (obj != null ? GSTModelShape1S0000000.A0a((ModelValue) obj) : null) != (obj2 != null ? GSTModelShape1S0000000.A0a((ModelValue) obj2) : null)) {
            z = false;
        }
        return z;
    }

    public static final boolean hasSameUserId(Object obj, Object obj2) {
        // -1 stands for a missing item or id, so two items without ids match each other.
        long firstId = -1L;
        long secondId = -1L;
        if (obj != null && GSTModelShape1S0000000.A3L((ModelValue) obj, 10) != null) {
            firstId = Long.parseLong(GSTModelShape1S0000000.A3L((ModelValue) obj, 10));
        }
        if (obj2 != null && GSTModelShape1S0000000.A3L((ModelValue) obj2, 10) != null) {
            secondId = Long.parseLong(GSTModelShape1S0000000.A3L((ModelValue) obj2, 10));
        }
        return firstId == secondId;
    }
}
