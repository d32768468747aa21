package com.facebook.graphql.modelutil;

/**
 * A feedback model whose flags are read by field slot: the slot number is the field's key.
 */
public class GQLTypeModelWTreeShapeMerged extends BaseModelWithTree {

  public GQLTypeModelWTreeShapeMerged(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
