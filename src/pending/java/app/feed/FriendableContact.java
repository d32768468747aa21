/*
 * View model for one contact that can receive a friend request, copied at construction from
 * FriendableContactData together with the suggestion source it came from. Both friendship status
 * fields start as CAN_REQUEST, whatever the data's own status. impressionLogged starts false and
 * is set by the impression loggers so that each contact object logs once. The getters serve the
 * Friend and FriendListItem interfaces.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

public final class FriendableContact implements Friend, FriendListItem {
    public final long contactId;
    public final FriendSuggestion source;
    /**
     * When null, impression and profile-click logging are skipped for this contact.
     */
    public final String contextId;
    public final String displayName;
    public boolean impressionLogged;
    public final int mutualCount;
    public final String pictureUrl;
    public GraphQLFriendshipStatus friendshipStatus;
    public GraphQLFriendshipStatus currentFriendshipStatus;

    public FriendableContact(FriendableContactData friendableContactData, FriendSuggestion friendSuggestion) {
        this.contactId = friendableContactData.getId();
        this.pictureUrl = friendableContactData.getPictureUrl();
        this.displayName = friendableContactData.getName();
        this.mutualCount = friendableContactData.mutualCount;
        this.currentFriendshipStatus = GraphQLFriendshipStatus.CAN_REQUEST;
        this.friendshipStatus = GraphQLFriendshipStatus.CAN_REQUEST;
        this.source = friendSuggestion;
        this.contextId = friendableContactData.contextId;
        this.impressionLogged = false;
    }

    @Override
    public final FriendSuggestion getSource() {
        return this.source;
    }

    @Override
    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    @Override
    public final long getId() {
        return this.contactId;
    }

    @Override
    public final String getName() {
        return this.displayName;
    }
}
