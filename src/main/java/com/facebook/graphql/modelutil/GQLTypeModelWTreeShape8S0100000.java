package com.facebook.graphql.modelutil;

/** An item (a page) of the pages-you-may-like unit, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShape8S0100000 extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShape8S0100000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
