package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Text with entity ranges; the text is field "text".
 */
public class GraphQLTextWithEntities extends BaseModelWithTree {
  public static final int TYPE_TAG = -618821372;

  public GraphQLTextWithEntities(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getText() {
    return getStringValue("text".hashCode());
  }

  public final String B4S() {
    return getText();
  }

  /** The entity ranges of the text. */
  public final com.google.common.collect.ImmutableList ADQ() {
    return getTreeList("ranges".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0);
  }
}
