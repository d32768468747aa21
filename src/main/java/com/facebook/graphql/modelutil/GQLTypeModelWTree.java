package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A typed model over a response tree, read by field slot (the slot number is the field's key).
 */
public class GQLTypeModelWTree extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** True when the object is a tree of the given type tag. */
  public static boolean isTypeTag(Object model, int typeTag) {
    return model instanceof TreeJNI && ((TreeJNI) model).mTypeTag == typeTag;
  }

  // Readers by field slot, as the generated callers use them: the slot number is the field's key.

  /** The child node in slot, as this model class. */
  public final GQLTypeModelWTree getTree(int slot) {
    return getTreeValue(slot, GQLTypeModelWTree.class);
  }

  /** The list (of nodes or values) in slot; empty when absent. */
  public final ImmutableList getTreeList(int slot) {
    return getListValue(slot);
  }

  public final ImmutableList getProfiles(int slot) { return getTreeList(slot); }

  public final int getIntField(int slot) {
    return getIntValue(slot);
  }

  /** The image node in slot. */
  public final com.facebook.graphql.model.GraphQLImage getImageValue(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLImage.class);
  }

  /** The enum value in slot as its name. */
  public final String getEnumField(int slot) {
    return getStringValue(slot);
  }
}
