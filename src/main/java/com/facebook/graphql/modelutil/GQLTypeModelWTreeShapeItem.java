package com.facebook.graphql.modelutil;

/** An item of the large-image pages-you-may-like unit, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShapeItem extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShapeItem(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The item's image node in slot. */
  public final GQLTypeModelWTreeShapeNode getSubModel(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeShapeNode.class);
  }
}
