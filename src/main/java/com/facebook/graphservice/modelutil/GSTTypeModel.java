package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A graph service model that stands in for a typed GraphQL model (GraphQLFeedback's helpers take either).
 */
public class GSTTypeModel extends GraphServiceModel {
  public GSTTypeModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child at key as model class cls with the given type tag, or null when absent. */
  public final <T extends TreeJNI> T getTreeModel(int key, Class<T> cls, int typeTag) {
    return getTreeField(key, cls, typeTag);
  }
}
