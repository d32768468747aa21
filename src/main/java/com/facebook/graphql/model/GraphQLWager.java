package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A wager (prediction) attached to a node; its fields are read through the tree by key.
 */
public class GraphQLWager extends BaseModelWithTree {
  public static final int TYPE_TAG = -1261263513;

  public GraphQLWager(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  // Read back what the model builder's setters of the same slot or key write (see GQLTypeModelMBuilder).
  public final ImmutableList getItems() { return getListValue(1522849705); }
  public final String getText() { return getStringValue(3355); }
}
