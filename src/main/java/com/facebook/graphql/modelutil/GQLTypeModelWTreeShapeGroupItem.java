package com.facebook.graphql.modelutil;

/** An item of the groups-you-should-join unit, read by field slot: the slot number is the field's key. */
public class GQLTypeModelWTreeShapeGroupItem extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShapeGroupItem(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The group node in slot. */
  public final GQLTypeModelWTreeShapeNode getNestedModel(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeShapeNode.class);
  }

  public final com.facebook.graphql.model.GraphQLUser getUser(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLUser.class);
  }
}
