package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A story's action link: where it leads ("url") and its title.
 */
public class GraphQLStoryActionLink extends BaseModelWithTree {
  public static final int TYPE_TAG = 196141461;

  public GraphQLStoryActionLink(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getUrl() {
    return getStringValue("url".hashCode());
  }

  public final GraphQLTextWithEntities getTitle() {
    return getTreeField("title".hashCode(), GraphQLTextWithEntities.class, GraphQLTextWithEntities.TYPE_TAG);
  }
}
