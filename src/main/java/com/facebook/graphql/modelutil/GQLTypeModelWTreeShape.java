/*
 * Reads fields of a response tree by slot, where the slot number is the field's key. Each typed
 * reader passes the slot and a model class to the inherited getTreeValue, so one tree can be read
 * as text, page info, feedback, actor, user or profile. The enum getters take no slot because
 * their keys are fixed. newBuilder starts a model builder from a blank model of this class.
 */
package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.google.common.collect.ImmutableList;

/**
 * A typed model over a response tree whose readers take the field's slot (the slot number is the
 * field's key, as in GQLTypeModelWTreeShape1S0000000).
 */
public class GQLTypeModelWTreeShape extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeShape(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** A new builder of the given model variant, with no values set yet. */
  public static GQLTypeModelMBuilderShape newBuilder(int variant) {
    // The blank source has type tag 0 and no data offsets, so the new builder starts with no tree
    // values. The variant is passed through unchanged.
    return GQLTypeModelMBuilderShape.buildFromTree(new GQLTypeModelWTreeShape(0, null), variant);
  }

  public final long getLongValue(int slot) {
    // Overrides the inherited getLongValue with the same behaviour, a read through getTimeValue,
    // and makes it final here.
    return getTimeValue(slot);
  }

  public final ImmutableList getList(int slot) {
    return getListValue(slot);
  }

  public final GQLTypeModelWTreeShape getChildTree(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeShape.class);
  }

  public final BaseModelWithTree getModelField(int slot) {
    return getTreeValue(slot, BaseModelWithTree.class);
  }

  /**
   * getLinkedModel and getReferencedModel are aliases of getModelField, so all three return the
   * same node for a given slot.
   */
  public final BaseModelWithTree getLinkedModel(int slot) {
    return getModelField(slot);
  }

  public final BaseModelWithTree getReferencedModel(int slot) {
    return getModelField(slot);
  }

  public final GraphQLTextWithEntities getTextWithEntities(int slot) {
    return getTreeValue(slot, GraphQLTextWithEntities.class);
  }

  public final GraphQLPageInfo getPageInfo(int slot) {
    return getTreeValue(slot, GraphQLPageInfo.class);
  }

  public final GraphQLFeedback getFeedback(int slot) {
    return getTreeValue(slot, GraphQLFeedback.class);
  }

  public final GraphQLActor getActor(int slot) {
    return getTreeValue(slot, GraphQLActor.class);
  }

  public final GraphQLUser getUser(int slot) {
    return getTreeValue(slot, GraphQLUser.class);
  }

  public final GraphQLProfile getProfile(int slot) {
    return getTreeValue(slot, GraphQLProfile.class);
  }

  // The enum fields the model builders copy under fixed keys (see GQLTypeModelMBuilderShape.buildFromTree).
  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    // If the value is absent or not recognised, this returns UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the
    // fallback passed to getEnumField.
    return getEnumField(-501377101, GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final Enum getFeedbackEnum() {
    // getHeldEnum returns a plain Enum, so callers cast it to the enum type they expect under this
    // key.
    return getHeldEnum(1026358022);
  }

  public final Enum getPollEnum() {
    return getHeldEnum(458661980);
  }

  public final Enum getDisplayEnum() {
    return getHeldEnum(-143609926);
  }

  public final Enum getConfigEnum() {
    return getHeldEnum(2144832553);
  }

}
