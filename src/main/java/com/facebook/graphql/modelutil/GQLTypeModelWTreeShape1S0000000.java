package com.facebook.graphql.modelutil;

import app.feed.GraphQLObject;
import app.feed.ModelData;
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

  /** A model built by a model builder (its source tree with the values it set). */
  public GQLTypeModelWTreeShape1S0000000(int typeTag, ModelData data) {
    super(typeTag, data);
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

  /** A live video's auto squeeze-back status. */
  public final com.facebook.graphql.enums.GraphQLLiveGamingAutoSqueezeBackStatus getAutoSqueezeBackStatus() {
    return getEnumValue("auto_squeeze_back_status".hashCode(), com.facebook.graphql.enums.GraphQLLiveGamingAutoSqueezeBackStatus.class, 0,
        com.facebook.graphql.enums.GraphQLLiveGamingAutoSqueezeBackStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The value in slot, of whatever kind; null when unset. */
  public final Object getFieldValue(int slot) {
    return getValue(slot);
  }

  /** The string in slot. */
  public final String AFN(int slot) {
    return getStringValue(slot);
  }

  public final String getString(int slot) {
    return AFN(slot);
  }

  public final String getStringField(int slot) {
    return AFN(slot);
  }

  /** The list in slot, under the name the lead-ad models read it by. */
  public final ImmutableList getListField(int slot) {
    return AFM(slot);
  }

  public final boolean getBoolean(int slot) {
    return AFO(slot);
  }

  /** The viewer's admin role in a group node, in slot. */
  public final com.facebook.graphql.enums.GraphQLGroupAdminType getAdminType(int slot) {
    return getEnumField(slot, com.facebook.graphql.enums.GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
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

  public final ImmutableList getStoryList(int slot) {
    return AFM(slot);
  }

  /** The child node in slot, as this shape; null when absent. */
  public final GQLTypeModelWTreeShape1S0000000 AFK(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The viewer's join state of this group node. */
  public final com.facebook.graphql.enums.GraphQLGroupJoinState ADw() {
    return getEnumField("viewer_join_state".hashCode(), com.facebook.graphql.enums.GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The screen intent node in slot; null when absent. */
  public final com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent AF2(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent.class);
  }

  /** The text content of this node; null when absent. */
  public final com.facebook.graphql.model.GraphQLTextWithEntities getContent() {
    return getTreeValue("content".hashCode(), com.facebook.graphql.model.GraphQLTextWithEntities.class);
  }

  public final GQLTypeModelWTreeShape1S0000000 getTreeModel(int slot) {
    return AFK(slot);
  }

  /** The time (a long) in slot. */
  public final long ADO(int slot) {
    return getTimeValue(slot);
  }

  /** The camera post type named in slot. */
  public final com.facebook.graphql.enums.GraphQLCameraPostTypesEnum ADa(int slot) {
    return getEnumField(slot, com.facebook.graphql.enums.GraphQLCameraPostTypesEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The entity in slot (of a range); null when absent. */
  public final com.facebook.graphql.model.GraphQLEntity AEw(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLEntity.class);
  }

  /** The text (with its entities) in slot; null when absent. */
  public final com.facebook.graphql.model.GraphQLTextWithEntities AFF(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLTextWithEntities.class);
  }

  /** The image in slot; null when absent. */
  public final com.facebook.graphql.model.GraphQLImage AEz(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLImage.class);
  }

  /** A composed block's type (field "block_type"). */
  public final com.facebook.graphql.enums.GraphQLComposedBlockType ADd() {
    return getEnumField("block_type".hashCode(), com.facebook.graphql.enums.GraphQLComposedBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** A style range's inline style (field "inline_style"). */
  public final com.facebook.graphql.enums.GraphQLInlineStyle AE0() {
    return getEnumField("inline_style".hashCode(), com.facebook.graphql.enums.GraphQLInlineStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The node in slot of a model of this shape. */
  public static GQLTypeModelWTreeShape1S0000000 ADI(Object model, int slot) {
    return ((GQLTypeModelWTreeShape1S0000000) model).AFK(slot);
  }

  /** The string in slot of any tree model. */
  public static String readStringField(app.feed.TreeModel model, int slot) {
    return model.getStringValue(slot);
  }

  /** A lead form context page's content style (paragraph or list). */
  public final com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle getContentStyle() {
    return getEnumField(-658792485, com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The child node in slot, read as the general tree shape. */
  public final GQLTypeModelWTreeShape getModel(int slot) {
    return getTreeValue(slot, GQLTypeModelWTreeShape.class);
  }

  // The slot readers under the names the feed-unit models call them by.
  /** The list in slot (the slot number is the key, as in GQLTypeModelWTree); empty when absent. */
  public final ImmutableList getListAt(int slot) {
    return getListValue(slot);
  }

  public final String getStringAt(int slot) {
    return AFN(slot);
  }

  public final GQLTypeModelWTreeShape1S0000000 getModelAt(int slot) {
    return AFK(slot);
  }

  public final com.facebook.graphql.model.GraphQLImage getImageAt(int slot) {
    return AEz(slot);
  }

  public final com.facebook.graphql.model.GraphQLStory getStoryAt(int slot) {
    return getTreeValue(slot, com.facebook.graphql.model.GraphQLStory.class);
  }

  public long getLongValue(int slot) {
    return getTimeValue(slot);
  }

  /** The kind of a video ad's poll (poll_type). */
  public final com.facebook.graphql.enums.GraphQLOverlayPollType getPollType() {
    return getEnumField("poll_type".hashCode(), com.facebook.graphql.enums.GraphQLOverlayPollType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
