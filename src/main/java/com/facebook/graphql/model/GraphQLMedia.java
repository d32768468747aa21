package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A photo or video: its image, owner and, for videos, the playable url.
 */
public class GraphQLMedia extends BaseModelWithTree {
  public static final int TYPE_TAG = 995505444;

  public GraphQLMedia(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }

  public final GraphQLImage getImage() {
    return getTreeField("image".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG);
  }

  public final GraphQLActor getOwner() {
    return getTreeField("owner".hashCode(), GraphQLActor.class, GraphQLActor.TYPE_TAG);
  }

  public final String getPlayableUrl() {
    return getStringValue("playable_url".hashCode());
  }

  public final int getWidth() {
    return getIntValue("width".hashCode());
  }

  public final int getHeight() {
    return getIntValue("height".hashCode());
  }
}
