/*
 * Models a feed unit whose fields live in a GraphQL tree, each read or written through a key plus
 * an index. getItems turns the header images into a filtered item list. getImage and getImageUrl
 * pick the entry at the unit's current position from that list, so they depend on both the list
 * and the position helper. rebuild copies every field into a builder and has the service factory
 * produce a new tree-backed instance, while flatten writes the same fields into a flat-buffer
 * table. The only state kept outside the tree is extras, created on first use and handed to
 * rebuilt copies as a clone.
 */
package com.facebook.graphql.model;

import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FeedUnitValidator;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.GraphQLServiceHolder;
import app.feed.NameProvider;
import app.feed.NegativeFeedbackHelper;
import app.feed.SponsoredImpressionUtil;
import app.feed.StoryVisibilityUtil;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeExtras;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeItem;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class GraphQLPYMLWithLargeImageFeedUnit extends BaseModelWithTree
    implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, HideableUnit, NameProvider,
        FeedUnit, ExtrasAware, Sponsorable, ArrayNodeProvider, GraphQLObject, FeedUnitEdgeModel {
  /**
   * Not stored in the tree, so neither flatten nor the tree builder carries it; rebuild moves it
   * across by hand through the builder's extrasCopy.
   */
  public Extras extras = null;

  public GraphQLPYMLWithLargeImageFeedUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  // Copies the fields into a builder and builds a fresh tree-backed instance from it.
  @Override
  public final BaseModelWithTree rebuild() {
    // The builder is seeded with this instance only when isValid() is true; with null it has no
    // source, so mFromTree below is null and the else branch starts an empty tree.
    GQLTypeModelMBuilderShapeExtras builder = new GQLTypeModelMBuilderShapeExtras(1782136482,
        isValid() ? this : null);
    // Each value put here pairs with the apply call for its key further down, so adding a field
    // means touching both lists.
    builder.putString(getUnitId(), 1);
    builder.putString(getCategory(), 3);
    builder.putLong(getCreationTime(), 1);
    builder.putString(getLocalLastNegativeFeedbackActionType(), 8);
    builder.putString(getLocalStoryVisibility(), 9);
    builder.putStringById(-2033305037, getStringField(-2033305037, 6));
    builder.putModel(1142791314, getHeaderImages());
    builder.putModel(1152636714, getTextWithEntities());
    builder.putString(getStringField(457799218, 9), 10);
    builder.putNode(getModelField(-132939024, GQLTypeModelWTreeShapeNode.
        class, 341202575, 18), 11);
    builder.putText(getModelField(110371416, GraphQLTextWithEntities.class,
        -618821372, 10), 11);
    builder.putString(getName(), 13);
    builder.putNode(getModelField(-516759957, GQLTypeModelWTreeShapeNode.
        class, -355912864, 17), 14);
    // Cloned before beginBuild and assigned to the result after getResult, because the tree
    // builder produces only the tree-backed fields.
    builder.extrasCopy = (Extras) getExtras().clone();
    builder.beginBuild();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree the new tree builder starts from it; without one, prepareNewTree readies
    // the builder and the tree builder gets only the type name, which matches getTypeName.
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder("PYMLWithLargeImageFeedUnit", TreeBuilderJNI.class, 0,
          fromTree);
    } else {
      builder.prepareNewTree();
      treeBuilder = factory.newTreeBuilder("PYMLWithLargeImageFeedUnit");
    }
    // Applied in the same order as the puts above, one call per field, each by the kind it was put
    // as: string, long or model.
    builder.applyString(treeBuilder, -433489160);
    builder.applyString(treeBuilder, -1840544998);
    builder.applyLong(treeBuilder, 571038893);
    builder.applyString(treeBuilder, 1949247774);
    builder.applyString(treeBuilder, 494463728);
    builder.applyString(treeBuilder, -2033305037);
    builder.applyModel(treeBuilder, 1142791314);
    builder.applyModel(treeBuilder, 1152636714);
    builder.applyString(treeBuilder, 457799218);
    builder.applyModel(treeBuilder, -132939024);
    builder.applyModel(treeBuilder, 110371416);
    builder.applyString(treeBuilder, 1270488759);
    builder.applyModel(treeBuilder, -516759957);
    GraphQLPYMLWithLargeImageFeedUnit result = treeBuilder.getResult(
        GraphQLPYMLWithLargeImageFeedUnit.class, 1782136482);
    result.extras = (Extras) builder.extrasCopy;
    return result;
  }

  public final GraphQLTextWithEntities getTextWithEntities() {
    return getModelField(1152636714,
        GraphQLTextWithEntities.class, -618821372, 8);
  }

  public final GQLTypeModelWTreeShapeNode getHeaderImages() {
    return getModelField(1142791314,
        GQLTypeModelWTreeShapeNode.class, 574682441, 7);
  }

  @Override
  public final ImmutableList getItems() {
    // A new list is built on every call. Entries of model list 110 of the header images are kept
    // only when their item is non-null and passes isValidSecondaryPlace; with no header images the
    // list is empty. For example, three photos where one has a null item and one fails validation
    // give a one-item list.
    ImmutableList.Builder builder = ImmutableList.builder();
    GQLTypeModelWTreeShapeNode headerImages = getHeaderImages();
    if (headerImages != null) {
      Iterator i = headerImages.getModelList(110).iterator();
      while (i.hasNext()) {
        GQLTypeModelWTreeShapeNode photo = (GQLTypeModelWTreeShapeNode) i.next();
        if (photo.getItem() != null &&
            FeedUnitValidator.isValidSecondaryPlace(photo.getItem())) {
          builder.add(photo.getItem());
        }
      }
    }
    return builder.build();
  }

  @Override
  public final int flatten(FlatBufferBuilder flatBufferBuilder) {
    // Strings and child tables are all created before startTable, since a flat-buffer table cannot
    // be built while another object is open. The table has 19 slots, slots 5 and 12 through 16 are
    // left empty, and the offset from endTable is returned.
    int i = 0;
    if (this != null) {
      int unitId = flatBufferBuilder.createString(getUnitId());
      int category = flatBufferBuilder.createString(getCategory());
      int subtitleText = flatBufferBuilder.createString(getLocalLastNegativeFeedbackActionType());
      int footer = flatBufferBuilder.createString(getLocalStoryVisibility());
      int subtitle = flatBufferBuilder.createString(getStringField(-2033305037, 6));
      int headerImages = FlattenableWriter.writeFlattenable(flatBufferBuilder, getHeaderImages());
      int textWithEntities = FlattenableWriter.writeFlattenable(flatBufferBuilder,
          getTextWithEntities());
      int negativeFeedbackActionInput = flatBufferBuilder.createString(getStringField(457799218, 9));
      int title = FlattenableWriter.writeFlattenable(flatBufferBuilder,
          getModelField(110371416, GraphQLTextWithEntities.class, -618821372, 10));
      int name = flatBufferBuilder.createString(getName());
      int items = FlattenableWriter.writeFlattenable(flatBufferBuilder,
          getModelField(-516759957, GQLTypeModelWTreeShapeNode.
              class, -355912864, 17));
      int image = FlattenableWriter.writeFlattenable(flatBufferBuilder,
          getModelField(-132939024, GQLTypeModelWTreeShapeNode.
              class, 341202575, 18));
      flatBufferBuilder.startTable(19);
      flatBufferBuilder.addOffset(0, unitId);
      flatBufferBuilder.addOffset(1, category);
      // A long is stored inline in the table, so unlike the other fields it needs no offset
      // created beforehand.
      flatBufferBuilder.addLong(2, getCreationTime());
      flatBufferBuilder.addOffset(3, subtitleText);
      flatBufferBuilder.addOffset(4, footer);
      flatBufferBuilder.addOffset(6, subtitle);
      flatBufferBuilder.addOffset(7, headerImages);
      flatBufferBuilder.addOffset(8, textWithEntities);
      flatBufferBuilder.addOffset(9, negativeFeedbackActionInput);
      flatBufferBuilder.addOffset(10, title);
      flatBufferBuilder.addOffset(11, name);
      flatBufferBuilder.addOffset(17, items);
      flatBufferBuilder.addOffset(18, image);
      i = flatBufferBuilder.endTable();
    }
    return i;
  }

  public final String getUnitId() {
    return getStringField(-433489160, 0);
  }

  public final String getCategory() {
    return getStringField(-1840544998, 1);
  }

  public final String getImageUrl() {
    // Reads the entry at the current position of the filtered list; with two items and position 2
    // the size check fails and null is returned instead of calling get.
    ImmutableList items = getItems();
    GQLTypeModelWTreeShapeItem item =
        null != items && getPosition() < items.size() ?
            (GQLTypeModelWTreeShapeItem) items.get(getPosition()) : null;
    return null != item ? item.getStringAt(4) : null;
  }

  public final GQLTypeModelWTreeShapeNode getImage() {
    // Same lookup as getImageUrl, but returns the sub-model at index 4 of the chosen item instead
    // of its string.
    ImmutableList items = getItems();
    GQLTypeModelWTreeShapeItem item =
        null != items && getPosition() < items.size() ?
            (GQLTypeModelWTreeShapeItem) items.get(getPosition()) : null;
    return null != item ? item.getSubModel(4) : null;
  }

  public final GraphQLTextWithEntities getText() {
    return getTextWithEntities();
  }

  public final long getCreationTime() {
    return getLongField(571038893, 2);
  }

  /**
   * Writes under the same key that getCreationTime reads.
   */
  public final void setCreationTime(long j) {
    setLongField(571038893, j);
  }

  /**
   * This always returns null. The stored subtitle text is read by getLocalLastNegativeFeedbackActionType.
   */
  public final String getSubtitle() {
    return null;
  }

  @Override
  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    return NegativeFeedbackHelper.getActionType(this);
  }

  @Override
  public final String getLocalLastNegativeFeedbackActionType() {
    return getStringField(1949247774, 3);
  }

  @Override
  public final String getLocalStoryVisibility() {
    return getStringField(494463728, 4);
  }

  @Override
  public final Extras getExtras() {
    // Creates the Extras on the first call and keeps it, so later calls on this instance return
    // that same object.
    return this.extras == null ? this.extras = new Extras() : this.extras;
  }

  @Override
  public final SponsoredImpression getSponsoredImpression() {
    // Sponsorship, visibility and tracking codes below all come from shared helpers that are
    // handed this unit.
    return FeedUnitUtils.resolveSponsoredImpression(this);
  }

  @Override
  public final StoryVisibility getVisibility() {
    return StoryVisibilityUtil.getStoryVisibility(this);
  }

  @Override
  public final String getName() {
    return getStringField(1270488759, 11);
  }

  public final int getPosition() {
    return FeedUnitUtils.getPosition(this);
  }

  @Override
  public final boolean isSponsored() {
    return SponsoredImpressionUtil.hasSponsoredImpression(this);
  }

  @Override
  public final ArrayNode toArrayNode() {
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  @Override
  public final String getTypeName() {
    return "PYMLWithLargeImageFeedUnit";
  }
}
