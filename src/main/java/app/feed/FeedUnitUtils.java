package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.List;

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

    // The shown item's index under the names the feed-unit models read it by.
    public static int getSortOrder(ScrollableItemListFeedUnit unit) {
        return getPosition(unit);
    }

    public static int countUnits(ScrollableItemListFeedUnit unit) {
        return getPosition(unit);
    }

    public static int computeCurrentPosition(ScrollableItemListFeedUnit unit) {
        return getPosition(unit);
    }

    /** The unit's sponsored impression, from its sponsored data (field "sponsored_data"). */
    public static SponsoredImpression getSponsoredImpression(BaseModelWithTree unit) {
        return SponsoredImpression.fromTree(unit.getTreeField("sponsored_data".hashCode(), GQLTypeModelWithTree.class, 341202575));
    }

    public static SponsoredImpression resolveSponsoredImpression(BaseModelWithTree unit) {
        return getSponsoredImpression(unit);
    }

    /** Tracking codes of a list unit: its own, then the shown item's (when it has one). */
    public static ArrayNode getCodes(ScrollableItemListFeedUnit unit) {
        ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
        codes.add(((NameProvider) unit).getName());
        List items = unit.getItems();
        int position = getPosition(unit);
        if (items != null && position < items.size() && items.get(position) instanceof TreeJNI) {
            String itemCode = ((TreeJNI) items.get(position)).getStringValue("tracking".hashCode());
            if (itemCode != null) {
                codes.add(itemCode);
            }
        }
        return codes;
    }
}
