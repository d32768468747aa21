package com.facebook.graphql.modelutil;

/**
 * A typed sub-tree of a story (its primary, feedback, actor, media... trees), read by field key.
 */
public class GQLTypeModelWithTree extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWithTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child node in slot, as this model class. */
  /** This model's tree, to be read as another model (kind names the tree's flavour: 14, the full tree). */
  public final com.facebook.graphservice.tree.TreeJNI asTree(int kind) {
    return this;
  }

  public final GQLTypeModelWithTree getModelField(int slot) {
    return getTreeValue(slot, GQLTypeModelWithTree.class);
  }
}
