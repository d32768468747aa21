package com.facebook.graphql.modelutil;

/** An item of the creative pages-you-may-like unit, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeStateful extends GQLTypeModelWTreeShapePageUnit {

  public GQLTypeModelWTreeStateful(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The item's image model in slot. */
  public final GQLTypeModelWTreeStateless getSubModel(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeStateless.class);
  }
}
