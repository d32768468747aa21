package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The privacy scope of a post or album (who can see it), read by field key.
 */
public class GraphQLPrivacyScope extends BaseModelWithTree {

  public GraphQLPrivacyScope(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getLabel() { return getStringValue("label".hashCode()); }
  public final GraphQLImage getIconImage() { return getTreeValue("icon_image".hashCode(), GraphQLImage.class); }
}
