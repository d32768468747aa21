/*
 * A user model whose id, name and profile picture are read from its response tree by the hash of
 * each field name.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A user.
 */
public class GraphQLUser extends BaseModelWithTree {
  public static final int TYPE_TAG = -1885602147;

  public GraphQLUser(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }

  public final String getName() {
    return getStringValue("name".hashCode());
  }

  public final GraphQLImage getProfilePicture() {
    // Read as a GraphQLImage under that class's type tag.
    return getTreeField("profile_picture".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG);
  }

  /** The text a user is shown by: the name. */
  public final String getPrimaryText() {
    return getName();
  }
}
