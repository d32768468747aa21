package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The second graph-service view of a node, read by field key.
 */
public class GSTModelShape2S0000000 extends BaseModelWithTree implements app.feed.Shape2Model, app.feed.LinkTarget {

  public GSTModelShape2S0000000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The text of a text-with-entities node. */
  public final String B4S() {
    return getStringValue("text".hashCode());
  }

  /** The entity ranges of the text, each seen as a GraphModelShape (its entity read by key). */
  @Override
  public final com.google.common.collect.ImmutableList<GraphModelShape> getItems() {
    return getTreeList("ranges".hashCode(), GraphModelShape.class, 0);
  }

  /** True when the object is a node of the given type tag. */
  public static boolean A0B(Object model, int typeTag) {
    return model instanceof com.facebook.graphservice.tree.TreeJNI && ((com.facebook.graphservice.tree.TreeJNI) model).mTypeTag == typeTag;
  }

  /** The text of a text-with-entities node. */
  public static String A09(Object model) {
    return ((GSTModelShape2S0000000) model).B4S();
  }

  /** The list (of nodes or values) in slot; empty when absent. */
  public final com.google.common.collect.ImmutableList A0C(int slot) {
    Object value = getValue(slot);
    return value instanceof com.google.common.collect.ImmutableList ? (com.google.common.collect.ImmutableList) value : com.google.common.collect.ImmutableList.of();
  }
}
