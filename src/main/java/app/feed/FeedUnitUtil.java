/*
 * Static, stateless helpers that read item lists out of feed unit models by numeric field index.
 * When a field they depend on is absent, they fall back to an unfiltered list or an empty
 * immutable list. Each call only reads the model it is given.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPlaceReviewFeedUnitItem;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeMediaUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

/**
 * Utility class for extracting items from various feed unit types.
 */
public final class FeedUnitUtil {

  /**
   * Both branches of the check yield what getAttachments() returns, so callers get that value as
   * is, empty included.
   */
  public static ImmutableList getJoinUnitItems(final GraphQLGroupsYouShouldJoinFeedUnit feedUnit) {
    ImmutableList unitItems = feedUnit.getAttachments();
    return (unitItems != null && !unitItems.isEmpty())
        ? unitItems
        : feedUnit.getAttachments();
  }

  public static ImmutableList getPlaceReviewItems(final GQLTypeModelWTreeShape3S0100000 feed) {
    // List 10 holds the page descriptions used as a filter; when it is null or empty, list 8 is
    // returned unfiltered.
    final AbstractCollection filterPages = feed.getList(10);

    if (filterPages == null || filterPages.isEmpty()) {
      return feed.getList(8);
    }

    // Keep only the items whose page is in the filter collection.
    ImmutableList.Builder builder = ImmutableList.builder();
    // The loop needs list 8 to be non-null. Items with no page are dropped: with filter {"x"} and
    // pages described "x", "y" and none, only the first item is kept.
    for (Object element : feed.getList(8)) {
      // Every element of list 8 must be a GraphQLPlaceReviewFeedUnitItem, or the cast throws
      // ClassCastException.
      final GraphQLPlaceReviewFeedUnitItem reviewItem = (GraphQLPlaceReviewFeedUnitItem) element;
      final GraphQLPage page = reviewItem.getPage();
      if (page != null && filterPages.contains(page.getDescription())) {
        builder.add(reviewItem);
      }
    }
    return builder.build();
  }

  public static ImmutableList getSecondaryMediaItems(
      final GQLTypeModelWTreeShapeMediaUnit feedUnit) {
    // Without tree model 5 the result is an empty immutable list rather than null.
    if (feedUnit.getTreeModel(5) != null) {
      return feedUnit.getTreeModel(5).getList(247);
    } else {
      return ImmutableList.of();
    }
  }

  public static ImmutableList getPrimaryMediaItems(
      final GQLTypeModelWTreeShapeMediaUnit feedUnit) {
    // Same pattern as the secondary variant, but list 247 is read from tree model 1.
    if (feedUnit.getTreeModel(1) != null) {
      return feedUnit.getTreeModel(1).getList(247);
    } else {
      return ImmutableList.of();
    }
  }
}
