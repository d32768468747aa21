package com.facebook.graphql.modelutil;

/**
 * A typed sub-tree of a story (its primary, feedback, actor, media... trees), read by field key.
 */
public class GQLTypeModelWithTree extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWithTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child node in slot, as this model class. */
  public final GQLTypeModelWithTree getModelField(int slot) {
    return getTreeValue(slot, GQLTypeModelWithTree.class);
  }
}
