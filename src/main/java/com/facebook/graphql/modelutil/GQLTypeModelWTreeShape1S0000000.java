package com.facebook.graphql.modelutil;

import app.feed.GraphQLObject;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * The general typed model over a response tree, read by field slot as the generated callers use
 * it: the slot number is the field's key (as in GSTModelShape1S0000000).
 */
public class GQLTypeModelWTreeShape1S0000000 extends BaseModelWithTree {

  public GQLTypeModelWTreeShape1S0000000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** True when the model is a tree of the given type tag. */
  public static boolean ADK(Object model, int typeTag) {
    return model instanceof TreeJNI && ((TreeJNI) model).mTypeTag == typeTag;
  }

  /** The number in slot of a model of this shape. */
  public static int A5P(GraphQLObject model, int slot) {
    return ((GQLTypeModelWTreeShape1S0000000) model).ADN(slot);
  }

  /** The number in slot. */
  public final int ADN(int slot) {
    return getIntValue(slot);
  }

  /** The string in slot. */
  public final String AFN(int slot) {
    return getStringValue(slot);
  }

  /** The flag in slot. */
  public final boolean AFO(int slot) {
    return getBooleanValue(slot);
  }

  /** The list (of nodes or values) in slot; empty when absent. */
  public final ImmutableList AFM(int slot) {
    Object value = getValue(slot);
    return value instanceof ImmutableList ? (ImmutableList) value : ImmutableList.of();
  }

  /** The child node in slot, as this shape; null when absent. */
  public final GQLTypeModelWTreeShape1S0000000 AFK(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeShape1S0000000.class);
  }

  public final GQLTypeModelWTreeShape1S0000000 getTreeModel(int slot) {
    return AFK(slot);
  }
}
