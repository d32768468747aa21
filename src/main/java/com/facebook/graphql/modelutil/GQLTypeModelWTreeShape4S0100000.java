package com.facebook.graphql.modelutil;

/** A feed unit model of several types (tiles...), read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShape4S0100000 extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShape4S0100000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public static boolean isTypeOf(Object model, int typeTag) {
    return isOfTypeTag(model, typeTag);
  }
}
