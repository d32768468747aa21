/*
 * A mutable bundle of child items, a title and an item type. children starts as an empty list,
 * while title and itemType start null.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsSurfaceItemType;
import com.google.common.collect.ImmutableList;

public final class SproutsItemBundle {
    public ImmutableList children;
    public String title;
    public GraphQLExtensibleSproutsSurfaceItemType itemType;

    public SproutsItemBundle() {
        ImmutableList of = ImmutableList.of();
        this.children = of;
    }
}
