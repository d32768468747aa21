package com.facebook.graphql.modelutil;

/**
 * A megaphone (promotion banner) model, read by field slot: the slot number is the field's key.
 */
public class GQLTypeModelWTreeShape7S0100000 extends BaseModelWithTree {

  public GQLTypeModelWTreeShape7S0100000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
