package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;

/** Feed unit helpers. */
public final class FeedUnitUtils {
    private FeedUnitUtils() {
    }

    /** The unit's type as a number: the hash of its GraphQL type name (0 when it has none). */
    public static int getUnitType(FeedUnit unit) {
        String typeName = unit.getTypeName();
        return typeName == null ? 0 : typeName.hashCode();
    }

    /** The index of the item a list unit shows (its impression bit); 0 until it is set. */
    public static int getPosition(ScrollableItemListFeedUnit unit) {
        return StoryValidator.getState(unit).position;
    }

    public static void setVisibleItemIndex(ScrollableItemListFeedUnit unit, int index) {
        StoryValidator.getState(unit).position = index;
    }
}
