package com.facebook.graphql.modelutil;

/** A place check-in of a place feed unit, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShapePageUnit extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShapePageUnit(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final com.facebook.graphql.model.GraphQLImage getImage(int slot) {
    return AEz(slot);
  }

  public final com.facebook.graphql.model.GraphQLPage getPage(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLPage.class);
  }
}
