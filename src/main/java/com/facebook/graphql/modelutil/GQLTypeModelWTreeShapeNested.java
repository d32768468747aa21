package com.facebook.graphql.modelutil;

/** A model nested in a feed unit (its shape model, items...), read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShapeNested extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShapeNested(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
