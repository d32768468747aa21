package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

import app.feed.ModelValue;

/**
 * The general graph-service model: any response node, read by field key.
 */
public class GSTModelShape1S0000000 extends BaseModelWithTree implements ModelValue {

  public GSTModelShape1S0000000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** True when the object is a model node of the given type tag. */
  public static boolean hasTypeTag(Object treeModel, int typeTag) {
    return treeModel instanceof TreeJNI && ((TreeJNI) treeModel).mTypeTag == typeTag;
  }

  /** The child node at key, as this model class. */
  public final GSTModelShape1S0000000 getModel(int key) {
    return getTreeValue(key, GSTModelShape1S0000000.class);
  }
}
