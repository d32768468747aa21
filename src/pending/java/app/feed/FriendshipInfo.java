/*
 * Read-only view of a person: id, name, profile link and picture, two friendship statuses,
 * subscribe status and mutual friend count.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

public interface FriendshipInfo {
    public abstract GraphQLFriendshipStatus getFriendshipStatus();

    public abstract long getId();

    public abstract String getName();

    public abstract FriendSuggestion getProfilePicture();

    public abstract String getProfileUrl();

    public abstract GraphQLSubscribeStatus getSubscribeStatus();

    public abstract GraphQLFriendshipStatus getViewerFriendshipStatus();

    public abstract int getMutualFriendCount();
}
