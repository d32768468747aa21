/*
 * Models a top suggested-groups feed unit stored in a 13-slot flat buffer table, slots 0 to 12,
 * all of which writeTo fills. Getters read single slots. getTitle returns the subtitle text from
 * slot 5, not the header title in slot 10. writeTo serializes the fields into the table, and
 * rebuildTree copies them through a model builder into a tree builder to make a new instance
 * carrying a clone of this unit's extras. Item lists and unit counts come from helpers given this
 * unit.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelListHelper;
import app.feed.ModelValue;
import app.feed.NameProvider;
import app.feed.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

public final class GraphQLGroupsTopGYSJUnit extends BaseModelWithTree implements ScrollableItemListFeedUnit, NameProvider, FeedUnit, ExtrasAware, ModelValue, FeedUnitEdgeModel {
  /**
   * Per-instance extras that stay null until getMutableExtras first runs.
   */
  public Extras extraState = null;

  @Override
  public final String getId() {
    return readStringField(-433489160, 0);
  }

  @Override
  public final String getUrl() {
    return readStringField(-1840544998, 1);
  }

  @Override
  public final long getUpdatedTime() {
    return readLongField(571038893, 2);
  }

  public final GraphQLTextWithEntities getSubtitleText() {
    // The subtitle is in slot 5, and getTitle returns it.
    return (GraphQLTextWithEntities) readModelField(110371416, GraphQLTextWithEntities.class, -618821372, 5);
  }

  public final GraphQLTextWithEntities getHeaderTitle() {
    return (GraphQLTextWithEntities) readModelField(-2060497896, GraphQLTextWithEntities.class, -618821372, 10);
  }

  public final GQLTypeModelWTree getTrailingItems() {
    // Trailing items are in slot 6 and leading items in slot 7; rebuildTree puts both by field
    // key, not by builder index.
    return (GQLTypeModelWTree) readModelField(184855417, GQLTypeModelWTree.class, 59994420, 6);
  }

  public final GQLTypeModelWTree getLeadingItems() {
    return (GQLTypeModelWTree) readModelField(114920553, GQLTypeModelWTree.class, 1361206927, 7);
  }

  public GraphQLGroupsTopGYSJUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  // Writes all fields into the flat buffer and returns the offset of the finished table.
  @Override
  public final int writeTo(FlatBufferBuilder flatBufferBuilder) {
    if (this == null) {
      return 0;
    }
    // All strings and nested models are created before startTable, so the table only refers to
    // data already in the buffer.
    int idOffset = flatBufferBuilder.createString(getId());
    int urlOffset = flatBufferBuilder.createString(getUrl());
    // Slots 3, 4 and 11 have no getters. They are read inline here and in rebuildTree with the
    // same keys.
    int treeAt3Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) readModelField(-1127621238, GQLTypeModelWTree.class, 1132285236, 3));
    int stringAt4Offset = flatBufferBuilder.createString(readStringField(457799218, 4));
    int subtitleTextOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getSubtitleText());
    int trailingItemsOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getTrailingItems());
    int leadingItemsOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getLeadingItems());
    int nameOffset = flatBufferBuilder.createString(getName());
    int actionLabelOffset = flatBufferBuilder.createString(getActionLabel());
    int headerTitleOffset = FlattenableWriter.writeFlattenable(flatBufferBuilder, getHeaderTitle());
    int treeAt11Offset = FlattenableWriter.writeFlattenable(flatBufferBuilder, (GQLTypeModelWTree) readModelField(338546511, GQLTypeModelWTree.class, 1365348852, 11));
    // The table has 13 slots, 0 to 12, and every one is set below.
    flatBufferBuilder.startTable(13);
    flatBufferBuilder.addOffset(0, idOffset);
    flatBufferBuilder.addOffset(1, urlOffset);
    flatBufferBuilder.addLong(2, getUpdatedTime());
    flatBufferBuilder.addOffset(3, treeAt3Offset);
    flatBufferBuilder.addOffset(4, stringAt4Offset);
    flatBufferBuilder.addOffset(5, subtitleTextOffset);
    flatBufferBuilder.addOffset(6, trailingItemsOffset);
    flatBufferBuilder.addOffset(7, leadingItemsOffset);
    flatBufferBuilder.addOffset(8, nameOffset);
    flatBufferBuilder.addOffset(9, actionLabelOffset);
    flatBufferBuilder.addOffset(10, headerTitleOffset);
    flatBufferBuilder.addOffset(11, treeAt11Offset);
    // Slot 12 is an int added inline, read with key -867317389, the same key that rebuildTree puts
    // and writes.
    flatBufferBuilder.addInt(12, readIntField(-867317389, 12));
    return flatBufferBuilder.endTable();
  }

  // Copies every field into a builder and builds a new tree-backed instance from it.
  @Override
  public final GraphQLGroupsTopGYSJUnit rebuildTree() {
    // The builder is seeded with this unit only when it is valid; the type id matches the one
    // getResult uses.
    GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(-1217179118, isValid() ? this : null);
    // put calls store a value by field key, while set calls store it by builder index. For
    // example, the id goes to string index 1 from slot 0, and the name to string index 13 from
    // slot 8.
    builder.putInt(-867317389, readIntField(-867317389, 12));
    builder.setString(getId(), 1);
    builder.setTreeModel((GQLTypeModelWTree) readModelField(338546511, GQLTypeModelWTree.class, 1365348852, 11), 1);
    builder.setString(getUrl(), 3);
    builder.setLong(getUpdatedTime(), 1);
    builder.putTreeModel(-1127621238, (GQLTypeModelWTree) readModelField(-1127621238, GQLTypeModelWTree.class, 1132285236, 3));
    builder.setString(readStringField(457799218, 4), 10);
    builder.setTextWithEntities(getHeaderTitle(), 9);
    builder.setTextWithEntities(getSubtitleText(), 11);
    builder.putTreeModel(114920553, getLeadingItems());
    builder.putTreeModel(184855417, getTrailingItems());
    builder.setString(getName(), 13);
    builder.setString(getActionLabel(), 14);
    // A clone of the extras, created first if missing, travels in the builder and ends up on the
    // rebuilt unit.
    builder.extras = (Extras) getMutableExtras().clone();
    builder.prepareBuild();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree, the tree builder starts from it; otherwise prepareNewTree runs and a
    // builder is made from the type name alone.
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder("GroupsTopGYSJUnit", TreeBuilderJNI.class, 0, fromTree);
    } else {
      builder.prepareNewTree();
      treeBuilder = factory.newTreeBuilder("GroupsTopGYSJUnit");
    }
    // Each write copies the stored value into the tree builder by field key. The action label key
    // -472470426 is the one getActionLabel reads from slot 9.
    builder.writeInt(treeBuilder, -867317389);
    builder.writeString(treeBuilder, -433489160);
    builder.writeModel(treeBuilder, 338546511);
    builder.writeString(treeBuilder, -1840544998);
    builder.writeLong(treeBuilder, 571038893);
    builder.writeModel(treeBuilder, -1127621238);
    builder.writeString(treeBuilder, 457799218);
    builder.writeModel(treeBuilder, -2060497896);
    builder.writeModel(treeBuilder, 110371416);
    builder.writeModel(treeBuilder, 114920553);
    builder.writeModel(treeBuilder, 184855417);
    builder.writeString(treeBuilder, 1270488759);
    builder.writeString(treeBuilder, -472470426);
    // The result type id matches the one passed to the builder constructor.
    GraphQLGroupsTopGYSJUnit graphQLGroupsTopGYSJUnit = (GraphQLGroupsTopGYSJUnit) treeBuilder.getResult(GraphQLGroupsTopGYSJUnit.class, -1217179118);
    graphQLGroupsTopGYSJUnit.extraState = (Extras) builder.extras;
    return graphQLGroupsTopGYSJUnit;
  }

  @Override
  public final Extras getMutableExtras() {
    if (this.extraState == null) {
      this.extraState = new Extras();
    }
    return this.extraState;
  }

  @Override
  public final String getName() {
    // The name is in slot 8, and rebuildTree stores it at string index 13.
    return readStringField(1270488759, 8);
  }

  @Override
  public final GraphQLTextWithEntities getTitle() {
    // Example: a unit with a header title but no subtitle text has a null title.
    return getSubtitleText();
  }

  public final String getActionLabel() {
    return readStringField(-472470426, 9);
  }

  @Override
  public final String getTypeName() {
    return "GroupsTopGYSJUnit";
  }

  @Override
  public final int getUnitCount() {
    return FeedUnitUtils.countUnits(this);
  }

  @Override
  public final List getItems() {
    // Items come from the top-unit helper, while the You Should Join unit uses the feed-unit
    // helper.
    return ModelListHelper.getTopUnitItems(this);
  }

  @Override
  public final void setUpdatedTime(long j) {
    // Writes by key only; getUpdatedTime reads the same key from slot 2.
    writeLongField(571038893, j);
  }
}
