package com.facebook.graphql.modelutil;

/** A feed unit model of several types, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShape1S0100000 extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShape1S0100000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
