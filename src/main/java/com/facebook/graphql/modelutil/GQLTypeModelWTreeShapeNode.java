package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

/**
 * A typed node model read by field slot as its generated callers use it: the slot number is the
 * field's key.
 */
public class GQLTypeModelWTreeShapeNode extends BaseModelWithTree {

  private static final int ID = "id".hashCode();
  private static final int VIEWER_JOIN_STATE = "viewer_join_state".hashCode();

  public GQLTypeModelWTreeShapeNode(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final int getIntField(int slot) {
    return getIntValue(slot);
  }

  public final String getString(int slot) {
    return getStringValue(slot);
  }

  public final double getDouble(int slot) {
    return getDoubleValue(slot);
  }

  public final GQLTypeModelWTreeShapeNode getModel(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeShapeNode.class);
  }

  public final GQLTypeModelWTreeShapeNode getTreeModel(int slot) {
    return getModel(slot);
  }

  public final GraphQLStory getStory(int slot) {
    return getTreeValue(slot, GraphQLStory.class);
  }

  public final String getId() {
    return getStringValue(ID);
  }

  public final GraphQLGroupJoinState getJoinState() {
    return getEnumField(VIEWER_JOIN_STATE, GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The photo's item, a place check-in (field "item"). */
  public final GQLTypeModelWTreeShapePageUnit getItem() {
    return getTreeValue("item".hashCode(), GQLTypeModelWTreeShapePageUnit.class);
  }

  /** The list (of nodes) in slot; empty when absent. */
  public final ImmutableList getModelList(int slot) {
    return getListValue(slot);
  }
}
