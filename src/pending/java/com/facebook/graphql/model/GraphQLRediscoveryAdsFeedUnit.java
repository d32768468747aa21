/*
 * Wraps one feed unit stored as a tree of GraphQL fields, reading each field through inherited
 * getters by a field id and a slot index. Getters such as getText and getCreationTime feed
 * writeToBuffer, which packs every field into a 21-slot flat table, and toMutableCopy, which
 * copies the same fields into a builder and produces a new tree-backed unit. getItems hands out
 * the list held in the sub-tree, and several interface methods pass this unit to shared feed
 * helpers. Extras live outside the tree, are created lazily by getExtras and are carried over to
 * copies separately.
 */
package com.facebook.graphql.model;

import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.ShapeModelSource;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeWithExtras;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Implements many feed interfaces at once; most of their methods here are one-line reads of stored
 * fields or calls into helper classes.
 */
public final class GraphQLRediscoveryAdsFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, TextProvider, ScrollableItemListFeedUnit, HideableUnit, ShapeModelSource, NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, GraphQLObject, FeedUnitEdgeModel {

  /**
   * Per-instance side data not stored in the tree; null until getExtras first runs or a copy
   * assigns it.
   */
  public Extras extras = null;

  /**
   * Reads slot 8, the same index writeToBuffer uses for this value, so reading and flat writing
   * stay aligned.
   */
  public GraphQLTextWithEntities getSecondaryText() {
    return (GraphQLTextWithEntities) getModel(110371416, GraphQLTextWithEntities.class, -618821372, 8);
  }

  /**
   * Sub-tree at slot 0; getItems depends on it being present.
   */
  public GQLTypeModelWTreeShapeNode getSubTree() {
    return (GQLTypeModelWTreeShapeNode) getModel(-163420230, GQLTypeModelWTreeShapeNode.class, -1720816587, 0);
  }

  /**
   * Passes the bit count and index mapping straight to the base class, which uses them to locate
   * field slots.
   */
  public GraphQLRediscoveryAdsFeedUnit(int totalBits, int[] indexMapping) {
    super(totalBits, indexMapping);
  }

  @Override
  public int writeToBuffer(FlatBufferBuilder flatBuilder) {
    if (this == null) {
      return 0;
    }
    // Every string, list and nested model is written to the builder before the table is opened at
    // startObject, because addReference only takes offsets that already exist; moving any of these
    // calls below startObject would break that order.
    int subTree = FlattenableWriter.writeFlattenable(flatBuilder, getSubTree());
    int unitType = flatBuilder.createString(getUnitType());
    int description = flatBuilder.createString(getDescription());
    int text = flatBuilder.createString(getText());
    int imageUrl = flatBuilder.createString(getImageUrl());
    // Fields without a named getter are read inline with their id and slot, for example slot 7
    // here ends up at table index 7.
    int tracking = flatBuilder.createString(getString(457799218, 7));
    int secondaryText = FlattenableWriter.writeFlattenable(flatBuilder, getSecondaryText());
    int name = flatBuilder.createString(getName());
    int hideableToken = flatBuilder.createList(getList(1772041510, 10));
    int feedbackActions = flatBuilder.createString(getString(751303665, 11));
    int callToAction = FlattenableWriter.writeFlattenable(flatBuilder, (GraphQLTextWithEntities) getModel(594821698, GraphQLTextWithEntities.class, -618821372, 12));
    int shapeModel = FlattenableWriter.writeFlattenable(flatBuilder, getShapeModel());
    int image = FlattenableWriter.writeFlattenable(flatBuilder, (GraphQLImage) getModel(731719771, GraphQLImage.class, -1101815724, 16));
    int textWithEntities = FlattenableWriter.writeFlattenable(flatBuilder, (GraphQLTextWithEntities) getModel(732049679, GraphQLTextWithEntities.class, -618821372, 17));
    int fragment = flatBuilder.createString(getString(503834339, 18));
    int logoUrl = flatBuilder.createString(getLogoUrl());
    int footer = FlattenableWriter.writeFlattenable(flatBuilder, (GraphQLTextWithEntities) getModel(-1765621903, GraphQLTextWithEntities.class, -618821372, 20));

    // The table has 21 slots, indexes 0 to 20, and each index matches the slot number the getters
    // read; getCreationTime reads slot 3 and its value is added with addLong at index 3.
    flatBuilder.startObject(21);
    flatBuilder.addReference(0, subTree);
    flatBuilder.addReference(1, unitType);
    flatBuilder.addReference(2, description);
    flatBuilder.addLong(3, getCreationTime());
    flatBuilder.addReference(4, text);
    flatBuilder.addReference(5, imageUrl);
    flatBuilder.addInt(6, getInt(1560664639, 6));
    flatBuilder.addReference(7, tracking);
    flatBuilder.addReference(8, secondaryText);
    flatBuilder.addReference(9, name);
    flatBuilder.addReference(10, hideableToken);
    flatBuilder.addReference(11, feedbackActions);
    flatBuilder.addReference(12, callToAction);
    flatBuilder.addReference(13, shapeModel);
    flatBuilder.addBoolean(14, getBoolean(-1734349846, 14));
    flatBuilder.addDouble(15, getDouble(1840625059, 15));
    flatBuilder.addReference(16, image);
    flatBuilder.addReference(17, textWithEntities);
    flatBuilder.addReference(18, fragment);
    flatBuilder.addReference(19, logoUrl);
    flatBuilder.addReference(20, footer);
    // Returns the offset of the finished table for the caller to reference.
    return flatBuilder.endObject();
  }

  @Override
  public BaseModelWithTree toMutableCopy() {
    // When this unit is no longer valid the builder is seeded with null, so it has no source tree
    // to start from.
    GQLTypeModelMBuilderShapeWithExtras mutableBuilder = new GQLTypeModelMBuilderShapeWithExtras(772975574, !isValid() ? null : this);
    // Each field is copied into the builder keyed by its field id; the write calls below name the
    // same ids, so a field added here needs a matching write further down to reach the new tree.
    mutableBuilder.setList(1772041510, getList(1772041510, 10));
    mutableBuilder.setModel(-163420230, getSubTree());
    mutableBuilder.setString(751303665, getString(751303665, 11));
    mutableBuilder.setStringSlot(getUnitType(), 1);
    mutableBuilder.setDouble(1840625059, getDouble(1840625059, 15));
    mutableBuilder.setModel(731719771, (GraphQLImage) getModel(731719771, GraphQLImage.class, -1101815724, 16));
    mutableBuilder.setModel(732049679, (GraphQLTextWithEntities) getModel(732049679, GraphQLTextWithEntities.class, -618821372, 17));
    mutableBuilder.setStringSlot(getDescription(), 3);
    mutableBuilder.setModel(594821698, (GraphQLTextWithEntities) getModel(594821698, GraphQLTextWithEntities.class, -618821372, 12));
    mutableBuilder.setLongSlot(getCreationTime(), 1);
    mutableBuilder.setModel(-1765621903, (GraphQLTextWithEntities) getModel(-1765621903, GraphQLTextWithEntities.class, -618821372, 20));
    mutableBuilder.setStringSlot(getText(), 5);
    mutableBuilder.setStringSlot(getString(503834339, 18), 7);
    mutableBuilder.setStringSlot(getLogoUrl(), 8);
    mutableBuilder.setStringSlot(getImageUrl(), 9);
    mutableBuilder.setInt(1560664639, getInt(1560664639, 6));
    mutableBuilder.setTreeSlot(getShapeModel(), 7);
    mutableBuilder.setStringSlot(getString(457799218, 7), 10);
    mutableBuilder.setBoolean(-1734349846, getBoolean(-1734349846, 14));
    mutableBuilder.setTextWithEntitiesSlot(getSecondaryText(), 11);
    mutableBuilder.setStringSlot(getName(), 13);
    // Going through getExtras instead of the field means an absent Extras is created first, so
    // clone always has an object to work on; the copy then holds the clone, not this unit's
    // instance.
    mutableBuilder.extras = ((Extras) this.getExtras().clone());
    mutableBuilder.prepareBuild();

    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeBuilder builder;
    // With a source tree the new builder starts from it; otherwise prepareNewTree runs first and a
    // fresh builder is made from the type name alone.
    if(mutableBuilder.mFromTree != null) {
        builder = factory.newTreeBuilder("RediscoveryAdsFeedUnit", TreeBuilderJNI.class, 0, mutableBuilder.mFromTree);
    } else {
        mutableBuilder.prepareNewTree();
        builder = factory.newTreeBuilder("RediscoveryAdsFeedUnit");
    }

    // Writes each copied value into the tree builder by field id; ids such as -433489160 are those
    // getUnitType reads, so the getters of the result see the copied values.
    mutableBuilder.writeList(builder, 1772041510);
    mutableBuilder.writeModel(builder, -163420230);
    mutableBuilder.writeString(builder, 751303665);
    mutableBuilder.writeString(builder, -433489160);
    mutableBuilder.writeDouble(builder, 1840625059);
    mutableBuilder.writeModel(builder, 731719771);
    mutableBuilder.writeModel(builder, 732049679);
    mutableBuilder.writeString(builder, -1840544998);
    mutableBuilder.writeModel(builder, 594821698);
    mutableBuilder.writeLong(builder, 571038893);
    mutableBuilder.writeModel(builder, -1765621903);
    mutableBuilder.writeString(builder, 33847702);
    mutableBuilder.writeString(builder, 503834339);
    mutableBuilder.writeString(builder, 1949247774);
    mutableBuilder.writeString(builder, 494463728);
    mutableBuilder.writeInt(builder, 1560664639);
    mutableBuilder.writeModel(builder, -1138217715);
    mutableBuilder.writeString(builder, 457799218);
    mutableBuilder.writeBoolean(builder, -1734349846);
    mutableBuilder.writeModel(builder, 110371416);
    mutableBuilder.writeString(builder, 1270488759);

    // Builds the result as this class under the same type id passed to the mutable builder's
    // constructor.
    GraphQLRediscoveryAdsFeedUnit ret = (GraphQLRediscoveryAdsFeedUnit)builder.getResult(GraphQLRediscoveryAdsFeedUnit.class, 772975574);

    // Extras are not part of the tree, so they must be attached to the result by hand or the copy
    // would start with none.
    ret.extras = (Extras) mutableBuilder.extras;

    return ret;
  }

  @Override
  public String getTypeName() {
    return "RediscoveryAdsFeedUnit";
  }

    @Override
    public String getDescription() {
        return getString(-1840544998, 2);
    }

    @Override
    public GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getNegativeFeedbackActionType(this);
    }

  @Override
  public String getImageUrl() {
    return getString(494463728, 5);
  }

  @Override
  public long getCreationTime() {
    return getLong(571038893, 3);
  }

  @Override
  public String getName() {
    return getString(1270488759, 9);
  }

    /**
     * No stored field backs this; callers always get null.
     */
    @Override
    public String getOptionalText() {
        return null;
    }

  @Override
  public String getLogoUrl() {
    return getString(1949247774, 19);
  }

  @Override
  public String getText() {
    return getString(33847702, 4);
  }

  @Override
  public String getUnitType() {
    return getString(-433489160, 1);
  }

  @Override
  public StoryVisibility getStoryVisibility() {
    return StoryVisibilityUtil.getStoryVisibility(this);
  }

  /**
   * Returns the list at field 282 of the sub-tree; fails fast with a NullPointerException from
   * checkNotNull when either the sub-tree or that list is missing, instead of returning null.
   */
  @Override
  public List getItems() {
    GQLTypeModelWTreeShapeNode subTree = getSubTree();
    Preconditions.checkNotNull(subTree);
    Preconditions.checkNotNull(subTree.getFieldList(282));
    return subTree.getFieldList(282);
  }

  /**
   * Writes through the same field id that getCreationTime reads, so a later read or copy sees the
   * new value.
   */
  @Override
  public void setCreationTime(long creationTime) {
    setLong(571038893, creationTime);
  }

  @Override
  public GQLTypeModelWTreeShapeNode getDisplayShapeModel() {
    return getShapeModel();
  }

  @Override
  public int getRankingScore() {
    return FeedUnitUtils.getRankingScore(this);
  }

  /**
   * Creates Extras on first access and keeps it in the field, so repeated calls return the same
   * object.
   */
  @Override
  public Extras getExtras() {
    if(extras == null) {
        extras = new Extras();
    }

    return extras;
  }

  /**
   * Tracking codes are built by a helper from this unit rather than read from a stored field.
   */
  @Override
  public ArrayNode toArrayNode() {
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  /**
   * Slot 13, written at table index 13 and also returned by getDisplayShapeModel.
   */
  @Override
  public GQLTypeModelWTreeShapeNode getShapeModel() {
    return (GQLTypeModelWTreeShapeNode) getModel(-1138217715, GQLTypeModelWTreeShapeNode.class, -104850569, 13);
  }

  /**
   * Display getters are plain aliases of getText and getSecondaryText.
   */
  @Override
  public String getDisplayText() {
    return getText();
  }

  @Override
  public GraphQLTextWithEntities getDisplaySecondaryText() {
    return getSecondaryText();
  }
}
