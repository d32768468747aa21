package com.facebook.graphservice.modelutil;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The graph-service model under the name the channel-feed callers use: any response node, read by
 * field key (a slot number is the field's key).
 */
public class GraphServiceModel extends BaseModelWithTree {

  public GraphServiceModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child node in slot, as this model class; null when absent. */
  public final GraphServiceModel getModel(int slot) {
    return getTreeValue(slot, GraphServiceModel.class);
  }
  /** The negative-feedback action type of an action node. */
  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    return getEnumField("negative_feedback_action_type".hashCode(), GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The flag in slot. */
  public final boolean getBoolean(int slot) {
    return getBooleanValue(slot);
  }

  /** The string in slot. */
  public final String getString(int slot) {
    return getStringValue(slot);
  }
}
