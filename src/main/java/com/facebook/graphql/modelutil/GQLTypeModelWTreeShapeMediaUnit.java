package com.facebook.graphql.modelutil;

/** A feed unit of media items, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShapeMediaUnit extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShapeMediaUnit(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
