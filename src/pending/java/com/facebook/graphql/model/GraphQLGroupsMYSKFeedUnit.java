/*
 * Models a groups feed unit holding a list of GraphQLGroupsMYSKFeedUnitItem entries, a title, a
 * media model and the usual cache, debug, tracking, hide and visibility strings. rebuildTree
 * stages these ten fields in a mutable builder and applies them by key onto a new or reused graph
 * tree. writeTo serializes the same ten into a ten-slot flat buffer table. getItemList exposes the
 * items and getTextModel returns the title. The Extras object is created lazily and cloned into
 * each rebuilt copy.
 */
package com.facebook.graphql.model;

import app.feed.FlatBufferBuilder;
import app.feed.ModelValue;
import app.FlattenableUtils;
import app.feed.FeedUnitEdgeModel;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;
import app.feed.ArrayNodeProvider;
import app.feed.NameProvider;
import app.feed.SponsoredFeedUnit;
import app.feed.TrackingCodes;
import app.feed.FeedUnitUtils;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMutableBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLGroupsMYSKFeedUnit extends BaseModelWithTree implements TextProvider, ScrollableItemListFeedUnit, HideableUnit,
        NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, EgoUnit, SponsoredFeedUnit, ModelValue, FeedUnitEdgeModel {

  /**
   * Null until getMutableExtras first runs. Each model returned by rebuildTree receives the
   * builder's clone here.
   */
  public Extras cachedExtras = null;

  public GraphQLGroupsMYSKFeedUnit(int modelType, int[] propertyCoordinates) {
    super(modelType, propertyCoordinates);
  }

  /**
   * Same stage-then-apply pattern as the other feed units. Items go through setList and
   * applyModelList, and the media model goes through setTreeModel and applyModel. Each apply key
   * equals the first argument of the matching read, for example 100526016 for getItems and
   * -209020335 for getMediaModel.
   */
  @Override
  public final BaseModelWithTree rebuildTree() {
    final GQLTypeModelMutableBuilder treeBuilder =
        new GQLTypeModelMutableBuilder(-381175460,
            isValid() ? this : null);

    treeBuilder.setString(getCacheId(), 1);
    treeBuilder.setString(getDebugInfo(), 3);
    treeBuilder.setLong(getTimestamp(), 1);
    treeBuilder.setString(getHideableToken(), 5);
    treeBuilder.setList(getItems(), 6);
    treeBuilder.setString(getLocalStoryVisibility(), 9);
    treeBuilder.setString(getStringField(457799218, 5), 10);
    treeBuilder.setTreeModel(getMediaModel(), 13);
    treeBuilder.setText(getTitleText(), 11);
    treeBuilder.setString(getTracking(), 13);
    // The rebuilt model gets this clone, not this instance's Extras object. Without the later
    // assignment to result.cachedExtras, the extras would not carry over.
    treeBuilder.extras = (Extras) getMutableExtras().clone();
    treeBuilder.prepare();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeJNI mFromTree = treeBuilder.mFromTree;
    TreeBuilder graphBuilder;
    // Reuse the source tree when there is one, otherwise start a new tree
    if (mFromTree != null) {
      graphBuilder = factory.newTreeBuilder("GroupsMYSKFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
    } else {
      treeBuilder.prepareNewTree();
      graphBuilder = factory.newTreeBuilder("GroupsMYSKFeedUnit");
    }
    treeBuilder.applyString(graphBuilder, -433489160);
    treeBuilder.applyString(graphBuilder, -1840544998);
    treeBuilder.applyLong(graphBuilder, 571038893);
    treeBuilder.applyString(graphBuilder, 33847702);
    treeBuilder.applyModelList(graphBuilder, 100526016);
    treeBuilder.applyString(graphBuilder, 494463728);
    treeBuilder.applyString(graphBuilder, 457799218);
    treeBuilder.applyModel(graphBuilder, -209020335);
    treeBuilder.applyModel(graphBuilder, 110371416);
    treeBuilder.applyString(graphBuilder, 1270488759);
    GraphQLGroupsMYSKFeedUnit result = (GraphQLGroupsMYSKFeedUnit) graphBuilder.getResult(GraphQLGroupsMYSKFeedUnit.class,
        -381175460);
    result.cachedExtras = (Extras) treeBuilder.extras;
    return result;
  }

  /**
   * Slot 6 under key 110371416. This is also the model getTextModel returns.
   */
  public final GraphQLTextWithEntities getTitleText() {
    return (GraphQLTextWithEntities) getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 6);
  }

  public final GQLTypeModelWithTree getMediaModel() {
    return (GQLTypeModelWithTree) getModelField(-209020335, GQLTypeModelWithTree.class, 59994420, 8);
  }

  /**
   * Items read from slot 4. writeTo stores them as a flattenable list and getItemList returns them
   * unchanged.
   */
  public final ImmutableList getItems() {
    return getModelListField(100526016, GraphQLGroupsMYSKFeedUnitItem.class, 2122635219, 4);
  }

  /**
   * Returns the offset of a ten-slot table. Offsets are not created in slot order: media (slot 8)
   * comes after tracking (slot 7), and local visibility (slot 9) comes last. Each is still added
   * to the slot matching its getter's last argument, so creation order does not affect the layout.
   */
  @Override
  public final int writeTo(FlatBufferBuilder builder) {
    if (this == null) {
      return 0;
    }
    final int cacheIdOffset = builder.createString(getCacheId());
    final int debugInfoOffset = builder.createString(getDebugInfo());
    final int hideableTokenOffset = builder.createString(getHideableToken());
    final int itemsOffset = FlattenableUtils.writeFlattenableList(builder, getItems());
    final int loggingExtrasOffset = builder.createString(getStringField(457799218, 5));
    final int titleTextOffset = FlattenableUtils.writeFlattenable(builder, getTitleText());
    final int trackingOffset = builder.createString(getTracking());
    final int mediaOffset = FlattenableUtils.writeFlattenable(builder, getMediaModel());
    final int localStoryVisibilityOffset = builder.createString(getLocalStoryVisibility());
    // Slots 0 through 9, each filled below. The timestamp is the only inline value.
    builder.startTable(10);
    builder.addReference(0, cacheIdOffset);
    builder.addReference(1, debugInfoOffset);
    builder.addLong(2, getTimestamp());
    builder.addReference(3, hideableTokenOffset);
    builder.addReference(4, itemsOffset);
    builder.addReference(5, loggingExtrasOffset);
    builder.addReference(6, titleTextOffset);
    builder.addReference(7, trackingOffset);
    builder.addReference(8, mediaOffset);
    builder.addReference(9, localStoryVisibilityOffset);
    return builder.endTable();
  }

  @Override
  public final String getCacheId() {
    return getStringField(-433489160, 0);
  }

  @Override
  public final String getDebugInfo() {
    return getStringField(-1840544998, 1);
  }

  /**
   * Returns the hideable token, so the display text and the hide token are the same string.
   */
  @Override
  public final String getDisplayText() {
    return getHideableToken();
  }

  @Override
  public final GraphQLTextWithEntities getTextModel() {
    return getTitleText();
  }

  @Override
  public final long getTimestamp() {
    return getLongField(571038893, 2);
  }

  @Override
  public final String getHideableToken() {
    return getStringField(33847702, 3);
  }

  /**
   * Returns the slot 4 items directly, with no child model in between.
   */
  @Override
  public final List getItemList() {
    return getItems();
  }

  @Override
  public final String getLocalStoryVisibility() {
    return getStringField(494463728, 9);
  }

  /**
   * Creates the Extras on first call and returns the same object afterwards.
   */
  @Override
  public final Extras getMutableExtras() {
    if (cachedExtras == null) {
      cachedExtras = new Extras();
    }
    return cachedExtras;
  }

  @Override
  public final StoryVisibility getStoryVisibility() {
    return StoryVisibilityUtil.getStoryVisibility(this);
  }

  @Override
  public final String getTracking() {
    return getStringField(1270488759, 7);
  }

  @Override
  public final int getRank() {
    return FeedUnitUtils.getRank(this);
  }

  @Override
  public final ArrayNode toArrayNode() {
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  /**
   * Writes under key 571038893, which getTimestamp reads and rebuildTree applies.
   */
  @Override
  public final void setTimestamp(long timestampMs) {
    setLongField(571038893, timestampMs);
  }

  /**
   * Matches the name passed to newTreeBuilder in rebuildTree.
   */
  @Override
  public final String getTypeName() {
    return "GroupsMYSKFeedUnit";
  }

}
