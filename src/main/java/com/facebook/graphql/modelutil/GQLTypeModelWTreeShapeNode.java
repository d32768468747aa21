package com.facebook.graphql.modelutil;

/**
 * A typed node model read by field slot as its generated callers use it: the slot number is the
 * field's key.
 */
public class GQLTypeModelWTreeShapeNode extends BaseModelWithTree {

  public GQLTypeModelWTreeShapeNode(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final int getIntField(int slot) {
    return getIntValue(slot);
  }
}
