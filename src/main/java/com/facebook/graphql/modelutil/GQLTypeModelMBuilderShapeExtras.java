package com.facebook.graphql.modelutil;

import app.feed.ModelValue;
import app.feed.TreeBuilder;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * The model builder the feed-unit shapes and the large-image pages unit rebuild through: values by index (the
 * builder's tables) or by key, then applied into the tree being built under their keys; the unit's extras ride along.
 */
public class GQLTypeModelMBuilderShapeExtras extends GQLTypeModelMutableBuilder {
  /** The unit's extras, handed on to the rebuilt unit (the tree does not hold them). */
  public Object extrasCopy;

  public GQLTypeModelMBuilderShapeExtras(int typeTag, TreeJNI fromTree) {
    super(typeTag, fromTree);
  }

  public final void beginBuild() { snapshot(); }

  public final void initNewTree() { restore(); }

  public void putStringById(int key, String value) { putString(key, value); }

  public void setTime(long value, int index) { setLong(value, index); }

  /** A node of another model class, set by index as the general shape over the same data. */
  public void putNode(TreeJNI tree, int index) {
    applyFieldKeyFromIndex(tree == null ? null : tree.reinterpret(GQLTypeModelWTreeShape1S0000000.class), index);
  }

  public void putText(GraphQLTextWithEntities value, int index) { setTextWithEntities(value, index); }

  public void setTreeList(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  public void setTreeListValue(int key, ImmutableList value) { putEntryList(key, value); }

  public void setTreeValue(int key, ModelValue value) { putValue(key, value); }

  public void setEnumValue(int key, Enum value) { putEnum(key, value); }

  public void setBooleanValue(int key, boolean value) { putBoolean(key, value); }

  public void setDoubleValue(int key, double value) { putDouble(key, value); }

  public void setIntValue(int key, int value) { putInt(key, value); }

  public void setUrlValue(int key, String value) { putString(key, value); }

  public final void applyTree(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void applyTreeList(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void applyTime(TreeBuilder treeBuilder, int key) { writeTime(treeBuilder, key); }

  public final void applyBoolean(TreeBuilder treeBuilder, int key) { writeBoolean(treeBuilder, key); }

  public final void applyDouble(TreeBuilder treeBuilder, int key) { writeDouble(treeBuilder, key); }

  public final void applyInt(TreeBuilder treeBuilder, int key) { writeInt(treeBuilder, key); }
}
