package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A typed model over a response tree, read by field slot (the slot number is the field's key).
 */
public class GQLTypeModelWTree extends BaseModelWithTree {

  public GQLTypeModelWTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** True when the object is a tree of the given type tag. */
  public static boolean isTypeTag(Object model, int typeTag) {
    return model instanceof TreeJNI && ((TreeJNI) model).mTypeTag == typeTag;
  }
}
