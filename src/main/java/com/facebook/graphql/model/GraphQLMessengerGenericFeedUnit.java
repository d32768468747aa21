/*
 * A final generic feed unit backed by the inherited tree model; the name its interface requires is
 * the string stored under "tracking".hashCode(), and it keeps no state of its own.
 */
package com.facebook.graphql.model;

import app.feed.NameProvider;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/** A generic messenger feed unit. */
public final class GraphQLMessengerGenericFeedUnit extends BaseModelWithTree implements FeedUnit, NameProvider {
  public GraphQLMessengerGenericFeedUnit(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The unit's tracking. */
  @Override
  public final String getName() {
    // String.hashCode is fixed by the Java platform, so this lookup key is stable across runs and
    // JVMs.
    return getStringValue("tracking".hashCode());
  }
}
