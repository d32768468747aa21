/*
 * A final feed unit backed by the inherited tree model; the name its interface requires is the
 * string read under "tracking".hashCode(), and it has no state of its own.
 */
package com.facebook.graphql.model;

import app.feed.NameProvider;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/** The explore feed upsell unit. */
public final class GraphQLExploreFeedUpsellUnit extends BaseModelWithTree implements FeedUnit, NameProvider {
  public GraphQLExploreFeedUpsellUnit(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The unit's tracking. */
  @Override
  public final String getName() {
    // String.hashCode is specified by the Java platform, so this key is the same on every run and
    // JVM.
    return getStringValue("tracking".hashCode());
  }
}
