package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * A graph-service view of a node that its readers walk by field key: nested nodes and strings.
 */
public class GraphModelShape extends BaseModelWithTree {

  public GraphModelShape(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child node under key as model class cls with the given type tag, or null when absent. */
  public final <T extends TreeJNI> T getNestedModel(int key, Class<T> cls, int typeTag) {
    return getTreeField(key, cls, typeTag);
  }
}
