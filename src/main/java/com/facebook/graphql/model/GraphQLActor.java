package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Who acts in a story or comment: a user or page.
 */
public class GraphQLActor extends BaseModelWithTree {
  public static final int TYPE_TAG = 482887193;

  public GraphQLActor(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }

  public final String getName() {
    return getStringValue("name".hashCode());
  }

  public final GraphQLImage getProfilePicture() {
    return getTreeField("profile_picture".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG);
  }
}
