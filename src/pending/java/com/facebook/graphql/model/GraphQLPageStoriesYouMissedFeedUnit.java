/*
 * Models a feed unit whose fields live in a GraphQL tree, read by key and index: a missed-stories
 * model, a text, a footer, a name and timing fields. The item list and the current position come
 * from shared helpers, and getImageUrl combines the two to pick one entry's display text. rebuild
 * copies the fields into a builder and produces a new tree-backed instance, and writeTo lays them
 * out in a flat-buffer table. The lazily created extras are moved to rebuilt copies as a clone.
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
import app.feed.GraphQLServiceHolder;
import app.feed.ModelListHelper;
import app.feed.NameProvider;
import app.feed.StoryVisibilityUtil;
import app.feed.TextProvider;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeExtras;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

public final class GraphQLPageStoriesYouMissedFeedUnit extends BaseModelWithTree
    implements ScrollableItemListFeedUnit, HideableUnit, NameProvider, FeedUnit, ExtrasAware,
        ArrayNodeProvider, GraphQLObject, FeedUnitEdgeModel {
  /**
   * Kept outside the tree; getExtras creates it on first use, and rebuild carries it over through
   * the builder's extrasCopy.
   */
  public Extras extras = null;

  public GraphQLPageStoriesYouMissedFeedUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  // Copies the fields into a builder and builds a fresh tree-backed instance from it.
  @Override
  public final BaseModelWithTree rebuild() {
    // Seeded with this instance only when isValid() is true, which decides below whether the tree
    // builder starts from mFromTree or from a prepared empty tree.
    GQLTypeModelMBuilderShapeExtras builder = new GQLTypeModelMBuilderShapeExtras(-948301888,
        isValid() ? this : null);
    builder.putString(getUnitId(), 1);
    builder.putString(getCategory(), 3);
    builder.putLong(getCreationTime(), 1);
    // This is the key the large-image unit reads as getLocalLastNegativeFeedbackActionType, and
    // the footer uses the key that unit reads as getLocalStoryVisibility; the apply calls write
    // both back under those keys.
    builder.putString(getStringField(1949247774, 3), 8);
    builder.putString(getFooter(), 9);
    builder.putModel(-1389598045, getMissedStories());
    builder.putString(getStringField(457799218, 7), 10);
    builder.putText(getTextWithEntities(), 11);
    builder.putString(getName(), 13);
    // Cloned before beginBuild and set on the result after getResult, since the tree does not
    // carry extras.
    builder.extrasCopy = (Extras) getExtras().clone();
    builder.beginBuild();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder("PageStoriesYouMissedFeedUnit", TreeBuilderJNI.class, 0,
          fromTree);
    } else {
      builder.prepareNewTree();
      treeBuilder = factory.newTreeBuilder("PageStoriesYouMissedFeedUnit");
    }
    // One apply per value put above, in the same order, each keyed by the field's tree key.
    builder.applyString(treeBuilder, -433489160);
    builder.applyString(treeBuilder, -1840544998);
    builder.applyLong(treeBuilder, 571038893);
    builder.applyString(treeBuilder, 1949247774);
    builder.applyString(treeBuilder, 494463728);
    builder.applyModel(treeBuilder, -1389598045);
    builder.applyString(treeBuilder, 457799218);
    builder.applyModel(treeBuilder, 110371416);
    builder.applyString(treeBuilder, 1270488759);
    GraphQLPageStoriesYouMissedFeedUnit result = (GraphQLPageStoriesYouMissedFeedUnit) treeBuilder.getResult(
        GraphQLPageStoriesYouMissedFeedUnit.class, -948301888);
    result.extras = (Extras) builder.extrasCopy;
    return result;
  }

  public final GraphQLTextWithEntities getTextWithEntities() {
    return (GraphQLTextWithEntities) getModelField(110371416,
        GraphQLTextWithEntities.class, -618821372, 8);
  }

  public final GQLTypeModelWTreeShapeNode getMissedStories() {
    return (GQLTypeModelWTreeShapeNode) getModelField(-1389598045,
        GQLTypeModelWTreeShapeNode.class, -1943211501, 6);
  }

  @Override
  public final int writeTo(FlatBufferBuilder flatBufferBuilder) {
    // All strings and child tables are created before startTable. The table has 10 slots, slot 5
    // stays empty, and creation time goes in inline as a long.
    int i = 0;
    if (this != null) {
      int unitId = flatBufferBuilder.createString(getUnitId());
      int category = flatBufferBuilder.createString(getCategory());
      int subtitleText = flatBufferBuilder.createString(getStringField(1949247774, 3));
      int footer = flatBufferBuilder.createString(getFooter());
      int missedStories = FlattenableWriter.writeFlattenable(flatBufferBuilder, getMissedStories());
      int negativeFeedbackActionInput = flatBufferBuilder.createString(getStringField(457799218, 7));
      int text = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTextWithEntities());
      int name = flatBufferBuilder.createString(getName());
      flatBufferBuilder.startTable(10);
      flatBufferBuilder.addOffset(0, unitId);
      flatBufferBuilder.addOffset(1, category);
      flatBufferBuilder.addLong(2, getCreationTime());
      flatBufferBuilder.addOffset(3, subtitleText);
      flatBufferBuilder.addOffset(4, footer);
      flatBufferBuilder.addOffset(6, missedStories);
      flatBufferBuilder.addOffset(7, negativeFeedbackActionInput);
      flatBufferBuilder.addOffset(8, text);
      flatBufferBuilder.addOffset(9, name);
      i = flatBufferBuilder.endTable();
    }
    return i;
  }

  @Override
  public final String getUnitId() {
    return getStringField(-433489160, 0);
  }

  @Override
  public final String getCategory() {
    return getStringField(-1840544998, 1);
  }

  @Override
  public final long getCreationTime() {
    return getLongField(571038893, 2);
  }

  @Override
  public final GraphQLTextWithEntities getText() {
    return getTextWithEntities();
  }

  @Override
  public final List getItems() {
    // The list comes from ModelListHelper given this unit; getImageUrl calls that helper again
    // directly.
    return ModelListHelper.getItemList(this);
  }

  @Override
  public final String getFooter() {
    return getStringField(494463728, 4);
  }

  @Override
  public final Extras getExtras() {
    // Creates the Extras once, so later calls on this instance return the same object.
    return this.extras == null ? this.extras = new Extras() : this.extras;
  }

  @Override
  public final String getImageUrl() {
    // Indexes the helper's list by getPosition and casts the entry to TextProvider to read its
    // display text. A position outside the list makes get throw IndexOutOfBoundsException, per the
    // List contract, and an entry of another type makes the cast throw ClassCastException.
    return ((TextProvider) ModelListHelper.getItemList(this).get(getPosition())).getDisplayText();
  }

  @Override
  public final StoryVisibility getStoryVisibility() {
    return StoryVisibilityUtil.getStoryVisibility(this);
  }

  @Override
  public final String getName() {
    // The name is read at index 9 here, under the same key the large-image unit reads at index 11.
    return getStringField(1270488759, 9);
  }

  @Override
  public final int getPosition() {
    return FeedUnitUtils.getPosition(this);
  }

  @Override
  public final ArrayNode toArrayNode() {
    return TrackingCodes.getOptionalStoryCodes(this);
  }

  @Override
  public final void setCreationTime(long j) {
    // Writes under the same key that getCreationTime reads.
    setLongField(571038893, j);
  }

  @Override
  public final String getTypeName() {
    return "PageStoriesYouMissedFeedUnit";
  }
}
