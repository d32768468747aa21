/*
 * Models a suggested-groups feed unit whose fields live in numbered flat buffer slots and are read
 * through keyed accessors inherited from BaseModelWithTree. Most getters read one slot each. A few
 * derive their value from others: the subtitle is the slot-6 text, and the title falls back to the
 * description text. flatten writes every stored value back into a 22-slot table, so a slot number
 * used in a getter and in flatten must stay equal. Extras are created lazily and kept on the
 * instance, while visibility, feedback type, items and tracking codes are delegated to helpers
 * that receive this unit.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.ArrayNodeProvider;
import app.feed.ModelListHelper;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TrackingCodes;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Feed unit stored in flat buffer slots 0 to 21. Each getter's slot must match the slot flatten
 * adds it at.
 */
public final class GraphQLGroupsYouShouldJoinFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, TextProvider, ScrollableItemListFeedUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, EgoUnit, GroupsYouShouldJoinFeedUnit, ModelValue, FeedUnitEdgeModel {
  /**
   * Per-instance extra state that stays null until getExtras first runs; after that, the same
   * object is returned on every later call.
   */
  public Extras extraState = null;

  public final String getId() {
    // The first argument is the field key, the same one writeLongField and the tree writes use.
    // The second is the flat buffer slot, here 0, which flatten also uses for the id.
    return readStringField(-433489160, 0);
  }

  public final String getUrl() {
    return readStringField(-1840544998, 1);
  }

  public final String getSecondaryText() {
    return null;
  }

  @Override
  public final String getText() {
    return readStringField(33847702, 6);
  }

  public final String getSubtitle() {
    // The subtitle has no slot of its own; it is the same slot-6 string that getText returns.
    return getText();
  }

  public final GraphQLImage getCoverImage() {
    return readModelField(-1773696512, GraphQLImage.class, -1101815724, 16);
  }

  public final GraphQLTextWithEntities getDescriptionText() {
    return readModelField(110371416, GraphQLTextWithEntities.class, -618821372, 9);
  }

  public final GQLTypeModelWTree getTrailingItems() {
    return readModelField(-1264515598, GQLTypeModelWTree.class, 59994420, 14);
  }

  public final GQLTypeModelWTree getLeadingItems() {
    return readModelField(-1874748767, GQLTypeModelWTree.class, 2029586625, 15);
  }

  public final GraphQLTextWithEntities getTitleText() {
    return readModelField(1041654031, GraphQLTextWithEntities.class, -618821372, 5);
  }

  public final GraphQLTextWithEntities getTitle() {
    GraphQLTextWithEntities titleText = getTitleText();
    // Example: when slot 5 holds no title text, the description from slot 9 is returned; when both
    // are null, the result is null.
    return titleText == null ? getDescriptionText() : titleText;
  }

  public final ImmutableList getAttachments() {
    // Attachments are a model list in slot 4, so flatten writes them with writeFlattenableList
    // rather than writeFlattenable.
    return readModelListField(1031808631, GQLTypeModelWTreeItem.class, -666590892, 4);
  }

  @Override
  public final String getLocalLastNegativeFeedbackActionType() {
    // Locally stored negative-feedback action type in slot 20; flatten writes it through the
    // offset named primaryUrlOffset.
    return readStringField(1949247774, 20);
  }

  @Override
  public final String getLocalStoryVisibility() {
    return readStringField(494463728, 21);
  }

  public final GQLTypeModelWTree getShapeModel() {
    return readModelField(-1138217715, GQLTypeModelWTree.class, -104850569, 19);
  }

  public final GQLTypeModelWTree getShapeModelData() {
    return getShapeModel();
  }

  @Override
  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    // Derived by the helper from this unit rather than read from a slot of its own.
    return NegativeFeedbackHelper.getActionType(this);
  }

  public GraphQLGroupsYouShouldJoinFeedUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  // Writes all fields into the flat buffer and returns the offset of the finished table.
  @Override
  public final int flatten(FlatBufferBuilder flatBufferBuilder) {
    if (this == null) {
      return 0;
    }
    // Every string, list and nested model is written before startTable, because a table under
    // construction may only hold offsets to data already in the buffer.
    int idOffset = flatBufferBuilder.createString(getId());
    int urlOffset = flatBufferBuilder.createString(getUrl());
    int attachmentsOffset = FlattenableWriter.writeFlattenableList(flatBufferBuilder, getAttachments());
    int titleTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTitleText());
    int textOffset = flatBufferBuilder.createString(getText());
    // Slot 8 has no getter, so its string is read here directly by key and slot; this keeps it in
    // the serialized table.
    int stringAt8Offset = flatBufferBuilder.createString(readStringField(457799218, 8));
    int descriptionTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getDescriptionText());
    int nameOffset = flatBufferBuilder.createString(getName());
    // Slot 11 holds a string list and, like slot 8, is read only here.
    int stringListOffset = flatBufferBuilder.createStringList(readStringListField(-1727433395, 11));
    int trailingItemsOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTrailingItems());
    int leadingItemsOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getLeadingItems());
    int coverImageOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getCoverImage());
    int shapeModelOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getShapeModel());
    // These two offsets hold the local negative-feedback action type and the local story
    // visibility, for slots 20 and 21.
    int primaryUrlOffset = flatBufferBuilder.createString(getLocalLastNegativeFeedbackActionType());
    int secondaryUrlOffset = flatBufferBuilder.createString(getLocalStoryVisibility());
    // The table is sized for 22 slots, 0 to 21; slots 7, 12, 13, 17 and 18 get no value here.
    flatBufferBuilder.startTable(22);
    flatBufferBuilder.addOffset(0, idOffset);
    flatBufferBuilder.addOffset(1, urlOffset);
    // Scalars are added inline rather than as offsets: the updated time goes into slot 2 as a
    // long, and slot 3 is an int read by key.
    flatBufferBuilder.addLong(2, getUpdatedTime());
    flatBufferBuilder.addInt(3, readIntField(-1687906619, 3));
    flatBufferBuilder.addOffset(4, attachmentsOffset);
    flatBufferBuilder.addOffset(5, titleTextOffset);
    flatBufferBuilder.addOffset(6, textOffset);
    flatBufferBuilder.addOffset(8, stringAt8Offset);
    flatBufferBuilder.addOffset(9, descriptionTextOffset);
    flatBufferBuilder.addOffset(10, nameOffset);
    flatBufferBuilder.addOffset(11, stringListOffset);
    flatBufferBuilder.addOffset(14, trailingItemsOffset);
    flatBufferBuilder.addOffset(15, leadingItemsOffset);
    flatBufferBuilder.addOffset(16, coverImageOffset);
    flatBufferBuilder.addOffset(19, shapeModelOffset);
    flatBufferBuilder.addOffset(20, primaryUrlOffset);
    flatBufferBuilder.addOffset(21, secondaryUrlOffset);
    // endTable closes the table, and its offset is what the caller receives.
    return flatBufferBuilder.endTable();
  }

  @Override
  public final BaseModelWithTree rebuildTree() {
    // Builds a new tree-backed instance through a model builder seeded from this one.
    return GQLTypeModelMBuilder.fromModel(this).build();
  }

  @Override
  public final Extras getExtras() {
    if (this.extraState == null) {
      this.extraState = new Extras();
    }
    return this.extraState;
  }

  @Override
  public final String getName() {
    return readStringField(1270488759, 10);
  }

  @Override
  public final String getTypeName() {
    return "GroupsYouShouldJoinFeedUnit";
  }

  @Override
  public final StoryVisibility getVisibility() {
    return StoryVisibilityUtil.getStoryVisibility(this);
  }

  public final int getUnitCount() {
    return FeedUnitUtils.countUnits(this);
  }

  @Override
  public final List getItems() {
    return ModelListHelper.getFeedUnitItems(this);
  }

  @Override
  public final ArrayNode toArrayNode() {
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  public final void setUpdatedTime(long j) {
    // Writes by key only; getUpdatedTime reads the same key from slot 2, and flatten takes slot 2
    // from that getter.
    writeLongField(571038893, j);
  }

  public final long getUpdatedTime() {
    return readLongField(571038893, 2);
  }
}
