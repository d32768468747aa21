/*
 * Turns the viewer's relation to a profile into one of four int codes for logging.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

/** How the viewer stands to a profile, as the friends page logs it. */
public enum RelationshipType {
    SELF(1),
    FRIEND(2),
    FOLLOWING(3),
    NONE(4);

    private final int value;

    RelationshipType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The checks run in priority order, so a friend who is also subscribed logs FRIEND (2), not
     * FOLLOWING (3). Null statuses match nothing and give NONE (4).
     */
    public static RelationshipType getRelationshipType(boolean viewingSelf, GraphQLFriendshipStatus friendship, GraphQLSubscribeStatus subscription) {
        if (viewingSelf) {
            return SELF;
        }
        if (friendship == GraphQLFriendshipStatus.ARE_FRIENDS) {
            return FRIEND;
        }
        if (subscription == GraphQLSubscribeStatus.IS_SUBSCRIBED) {
            return FOLLOWING;
        }
        return NONE;
    }
}
