/*
 * A feed unit model that groups stories, reading its stories, tracking string and sponsored data
 * by the hash of each field name from its response tree. Whether it is sponsored is decided by
 * SponsoredImpressionUtil, which is handed this set.
 */
package com.facebook.graphql.model;

import app.feed.NameProvider;
import app.feed.SponsoredImpressionUtil;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.google.common.collect.ImmutableList;

/** A feed unit that groups several stories. */
public final class GraphQLStorySet extends BaseModelWithTree implements FeedUnit, NameProvider, Sponsorable {
  public GraphQLStorySet(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The set's stories (field "stories"). */
  public final ImmutableList getStories() {
    return getTreeList("stories".hashCode(), GraphQLStory.class, -541423194);
  }

  /** The set's tracking. */
  @Override
  public final String getName() {
    // Serves the NameProvider name with the value under "tracking".
    return getStringValue("tracking".hashCode());
  }

  @Override
  public final SponsoredImpression getSponsoredImpression() {
    // A missing or invalid sponsored_data tree gives SponsoredImpression.NONE; a valid one gives a
    // new impression holding just that tree, built again on each call.
    return SponsoredImpression.fromTree(getTreeField("sponsored_data".hashCode(), GQLTypeModelWithTree.class, 341202575));
  }

  @Override
  public final boolean isSponsored() {
    // Decided from this set on each call, not from a stored flag.
    return SponsoredImpressionUtil.hasSponsoredImpression(this);
  }
}
