/*
 * An image model whose uri, width and height are each read from the inherited tree under the
 * String.hashCode of the field's name; ADP just returns getUri, so it gives the same string.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * An image: uri, width and height.
 */
public class GraphQLImage extends BaseModelWithTree {
  /**
   * newBuilder and GraphQLMedia.getImage both pass this constant as the image type tag, so those
   * two uses depend on this one value.
   */
  public static final int TYPE_TAG = -1101815724;

  public GraphQLImage(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** A builder of a new image. */
  public static com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000 newBuilder() {
    return new com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000(TYPE_TAG, null);
  }

  public final String getUri() {
    return getStringValue("uri".hashCode());
  }

  public final int getWidth() {
    return getIntValue("width".hashCode());
  }

  public final int getHeight() {
    return getIntValue("height".hashCode());
  }

  /**
   * A second name for the uri: it returns whatever getUri returns, including null.
   */
  public final String ADP() {
    return getUri();
  }
}
