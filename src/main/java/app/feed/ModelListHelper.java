/*
 * Each getter reads the item list out of one kind of feed unit and passes it through present,
 * which copies it into an immutable list without null entries; a unit with no list gives an empty
 * list rather than null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeFeedUnit;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** The items a list feed unit shows: its listed items, without the absent ones. */
public final class ModelListHelper {
    /**
     * Key of the list field, computed as the hash code of the string "items"; the tree-backed
     * getters look fields up by this integer.
     */
    private static final int ITEMS = "items".hashCode();

    private ModelListHelper() {
    }

    public static ImmutableList getItems(GQLTypeModelWTreeShapeFeedUnit unit) {
        return present(unit.getListValue(ITEMS));
    }

    public static ImmutableList getGroupEventsItems(GQLTypeModelWTreeShape3S0100000 unit) {
        return present(unit.getItemList(6));
    }

    public static ImmutableList getFriendsLocationsItems(GQLTypeModelWTreeShape3S0100000 unit) {
        return present(unit.getListValue(ITEMS));
    }

    public static ImmutableList getGroupParticipationItems(GQLTypeModelWTreeShape3S0100000 unit) {
        return present(unit.getListValue(ITEMS));
    }

    /** The groups the unit suggests: its attachments (FeedUnitUtil.getJoinUnitItems). */
    public static ImmutableList getFeedUnitItems(GraphQLGroupsYouShouldJoinFeedUnit unit) {
        return present(FeedUnitUtil.getJoinUnitItems(unit));
    }

    public static ImmutableList getItemList(GraphQLPagesYouMayLikeFeedUnit unit) {
        return present(unit.getItems());
    }

    /**
     * Copies in order and skips nulls, since ImmutableList rejects null elements; for example [a,
     * null, b] gives [a, b], and a null list gives [].
     */
    private static ImmutableList present(List items) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (items != null) {
            for (Object item : items) {
                if (item != null) {
                    builder.add(item);
                }
            }
        }
        return builder.build();
    }
}
