package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import app.feed.ModelValue;

/**
 * The general graph-service model: any response node, read by field key.
 */
public class GSTModelShape1S0000000 extends BaseModelWithTree implements ModelValue {

  public GSTModelShape1S0000000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** True when the object is a model node of the given type tag. */
  public static boolean hasTypeTag(Object treeModel, int typeTag) {
    return treeModel instanceof TreeJNI && ((TreeJNI) treeModel).mTypeTag == typeTag;
  }

  // Readers by field slot, as the generated callers use them: the slot number is the field's key.

  /** The child node in slot. */
  public final GSTModelShape1S0000000 AHd(int slot) {
    return getModel(slot);
  }

  /** The string in slot. */
  public final String AHs(int slot) {
    return getStringValue(slot);
  }

  /** The value in slot as held: a node (of the shape the caller expects) or a scalar. */
  public final Object AHr(int slot) {
    return getValue(slot);
  }

  /** The list (of nodes or values) in slot; empty when absent. */
  public final ImmutableList AHq(int slot) {
    Object value = getValue(slot);
    return value instanceof ImmutableList ? (ImmutableList) value : ImmutableList.of();
  }

  /** The flag in slot. */
  public final boolean AHt(int slot) {
    return getBooleanValue(slot);
  }

  /** The number in slot. */
  public final int A3k(int slot) {
    return getIntValue(slot);
  }

  /** The decimal number in slot. */
  public final double A3j(int slot) {
    return getDoubleValue(slot);
  }

  /** The child node at key, as this model class. */
  public final GSTModelShape1S0000000 getModel(int key) {
    return getTreeValue(key, GSTModelShape1S0000000.class);
  }

  /** The group category of a group node (the key the group shapes read it by). */
  public final com.facebook.graphql.enums.GraphQLGroupCategory getGroupCategoryValue() {
    return getEnumField(551523476, com.facebook.graphql.enums.GraphQLGroupCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The child node in slot (readers by slot, as AHd). */
  public final GSTModelShape1S0000000 getShape1Child(int slot) {
    return getModel(slot);
  }

  public final GSTModelShape1S0000000 getLinkedTree(int slot) {
    return getModel(slot);
  }

  /** The value in slot as held (as AHr). */
  public final Object getChildObject(int slot) {
    return getValue(slot);
  }

  /** The string in slot (as AHs). */
  public final String getStringProperty(int slot) {
    return getStringValue(slot);
  }

  /** The number in slot of a model of this shape. */
  public static int A0K(ModelValue model, int slot) {
    return ((GSTModelShape1S0000000) model).getIntValue(slot);
  }
}
