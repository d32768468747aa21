/*
 * Models one debug feed edge whose fields are read by key and slot from a flat buffer or tree, and
 * converts it two ways. rebuildTree sets the fields on a model builder, then writes them into a
 * tree builder obtained from the GraphQL service, reusing the builder's source tree when there is
 * one. writeTo writes the same fields into a FlatBufferBuilder table. Each getter's slot is the
 * slot writeTo adds its value at, and each getter's key is the key a write call in rebuildTree
 * uses, so the getters are where a field is tied to its storage.
 */
package com.facebook.graphql.model;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.GraphQLTypeModelResolver;
import app.feed.ModelValue;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * The feed unit is read polymorphically, so its concrete type is not fixed by this class.
 */
public final class GraphQLDebugFeedEdge extends BaseModelWithTree implements NewsFeedEdge, ModelValue, FeedUnitEdgeModel {
  public GraphQLDebugFeedEdge(int flatBufferId, int[] mutableFlatBuffers) {
    super(flatBufferId, mutableFlatBuffers);
  }

  @Override
  public final BaseModelWithTree rebuildTree() {
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(983501788,
        isValid() ? this : null);
    // First pass: each getter's value is set on the model builder, in the same order as the write
    // calls further down.
    builder.setInt(getRank(), 3);
    builder.setEnum(-1569090195, getBumpReason());
    builder.setEnum(50511102, getStoryCategory());
    builder.setString(getTitle(), 72);
    builder.setString(getSummary(), 81);
    builder.setBoolean(isPinned(), 80);
    builder.setString(getDescription(), 126);
    builder.setTreeModel(getPrimaryImage(), 84);
    builder.setTreeModel(getSecondaryImage(), 85);
    // Slot 5 has no named getter and is read directly by key, both here and in writeTo.
    builder.setBoolean(getBooleanValue(997343453, 5), 191);
    builder.setString(getDebugId(), 201);
    builder.setFeedUnit(3386882, getFeedUnit());
    builder.setDouble(getScore(), 13);
    builder.setString(getSourceName(), 304);
    builder.setInt(getCreatedTime(), 67);
    builder.setInt(getUpdatedTime(), 68);
    builder.setString(getLinkUrl(), 311);
    builder.setLong(getTimestamp(), 27);
    builder.setInt(getSortOrder(), 70);
    builder.setInt(getItemCount(), 73);
    builder.complete();
    // Second pass: the tree builder is named with the same string getTypeName() returns.
    TreeBuilder treeBuilder;
    GraphQLServiceFactory service = GraphQLServiceHolder.getServiceFactory();
    TreeJNI tree = builder.mFromTree;
    // Reuse the source tree when there is one, otherwise start a fresh tree.
    if (tree != null) {
      treeBuilder = service.newTreeBuilder("DebugFeedEdge", TreeBuilderJNI.class, 0, tree);
    } else {
      // prepareForNewTree() is called only on this fresh-tree path, before the tree builder is
      // created.
      builder.prepareForNewTree();
      treeBuilder = service.newTreeBuilder("DebugFeedEdge");
    }
    // Each write names a field by the key its getter reads (1755298511 is the key getRank() uses),
    // in the order of the set calls above; the timestamp goes through writeTime rather than a long
    // writer.
    builder.writeInt(treeBuilder, 1755298511);
    builder.writeEnum(treeBuilder, -1569090195);
    builder.writeEnum(treeBuilder, 50511102);
    builder.writeStringField(treeBuilder, -1349119146);
    builder.writeStringField(treeBuilder, -1384375507);
    builder.writeBoolean(treeBuilder, 2026069788);
    builder.writeStringField(treeBuilder, -616101689);
    builder.writeTreeValue(treeBuilder, -2020953226);
    builder.writeTreeValue(treeBuilder, -1887457797);
    builder.writeBoolean(treeBuilder, 997343453);
    builder.writeStringField(treeBuilder, 2052856237);
    builder.writeTree(treeBuilder, 3386882);
    builder.writeDouble(treeBuilder, -1548326239);
    builder.writeStringField(treeBuilder, 1662174270);
    builder.writeInt(treeBuilder, 1901073591);
    builder.writeInt(treeBuilder, -1144040843);
    builder.writeStringField(treeBuilder, -120591192);
    builder.writeTime(treeBuilder, -1001203648);
    builder.writeInt(treeBuilder, -1535129191);
    builder.writeInt(treeBuilder, -467304997);
    // getResult is given this class and the same id the model builder was created with, and the
    // cast narrows the result back to GraphQLDebugFeedEdge.
    return (GraphQLDebugFeedEdge) treeBuilder.getResult(GraphQLDebugFeedEdge.class, 983501788);
  }

  @Override
  public final int writeTo(FlatBufferBuilder builder) {
    if (this == null) {
      return 0;
    }
    // Offsets for strings, enums, the feed unit and the two images are made before startObject so
    // nothing nested is written while the table is open.
    int mBumpReason = builder.createEnumReference(getBumpReason());
    int mTitle = builder.createStringReference(getTitle());
    int mSummary = builder.createStringReference(getSummary());
    int mDescription = builder.createStringReference(getDescription());
    // The feed unit is polymorphic, so it goes through createReference with
    // GraphQLTypeModelResolver.INSTANCE instead of writeFlattenable.
    int mFeedUnit = builder.createReference(getFeedUnit(), GraphQLTypeModelResolver.INSTANCE);
    int mSourceName = builder.createStringReference(getSourceName());
    int mStoryCategory = builder.createEnumReference(getStoryCategory());
    int mPrimaryImage = FlattenableWriter.writeFlattenable(builder, getPrimaryImage());
    int mSecondaryImage = FlattenableWriter.writeFlattenable(builder, getSecondaryImage());
    int mLinkUrl = builder.createStringReference(getLinkUrl());
    int mDebugId = builder.createStringReference(getDebugId());
    // Table of 23 slots (0 to 22); slots 11, 12 and 13 are never added and stay absent. Adds
    // follow slot order, not rebuildTree's order; e.g. getRank() reads slot 15 and is added at 15.
    builder.startObject(23);
    builder.addReference(0, mBumpReason);
    builder.addReference(1, mTitle);
    builder.addReference(2, mSummary);
    builder.addBoolean(3, isPinned());
    builder.addReference(4, mDescription);
    builder.addBoolean(5, getBooleanValue(997343453, 5));
    builder.addReference(6, mFeedUnit);
    builder.addDouble(7, getScore());
    builder.addReference(8, mSourceName);
    builder.addInt(9, getCreatedTime());
    builder.addInt(10, getUpdatedTime());
    builder.addReference(14, mStoryCategory);
    builder.addInt(15, getRank());
    builder.addInt(16, getSortOrder());
    builder.addReference(17, mPrimaryImage);
    builder.addInt(18, getItemCount());
    builder.addReference(19, mSecondaryImage);
    builder.addReference(20, mLinkUrl);
    builder.addLong(21, getTimestamp());
    builder.addReference(22, mDebugId);
    int returnedOffset = builder.endObject();
    return returnedOffset;
  }

  @Override
  public final int getRank() {
    return getIntValue(1755298511, 15);
  }

  @Override
  public final GraphQLBumpReason getBumpReason() {
    // Slot 0; UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to getEnumValue, and writeTo
    // stores whatever this returns, fallback included.
    return (GraphQLBumpReason) getEnumValue(-1569090195, GraphQLBumpReason.class,
        0, GraphQLBumpReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final GraphQLFeedStoryCategory getStoryCategory() {
    return (GraphQLFeedStoryCategory) getEnumValue(50511102, GraphQLFeedStoryCategory.class,
        14, GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public final String getTitle() {
    return getStringValue(-1349119146, 1);
  }

  @Override
  public final String getSummary() {
    return getStringValue(-1384375507, 2);
  }

  @Override
  public final boolean isPinned() {
    return getBooleanValue(2026069788, 3);
  }

  @Override
  public final String getDescription() {
    return getStringValue(-616101689, 4);
  }

  @Override
  public final GQLTypeModelWTreeShape1S0000000 getPrimaryImage() {
    return (GQLTypeModelWTreeShape1S0000000) getModel(-2020953226, GQLTypeModelWTreeShape1S0000000.class, 115014596, 17);
  }

  @Override
  public final GQLTypeModelWTreeShape1S0000000 getSecondaryImage() {
    return (GQLTypeModelWTreeShape1S0000000) getModel(-1887457797, GQLTypeModelWTreeShape1S0000000.class, -2022935311, 19);
  }

  @Override
  public final String getDebugId() {
    return getStringValue(2052856237, 22);
  }

  @Override
  public final FeedUnit getFeedUnit() {
    // Read by key and slot with no class argument, so the object's type comes from the stored data
    // and is then cast to FeedUnit.
    return (FeedUnit) getPolymorphicModel(3386882, 6);
  }

  @Override
  public final double getScore() {
    return getDoubleValue(-1548326239, 7);
  }

  @Override
  public final String getSourceName() {
    return getStringValue(1662174270, 8);
  }

  @Override
  public final int getCreatedTime() {
    return getIntValue(1901073591, 9);
  }

  @Override
  public final int getUpdatedTime() {
    return getIntValue(-1144040843, 10);
  }

  @Override
  public final String getLinkUrl() {
    return getStringValue(-120591192, 20);
  }

  @Override
  public final long getTimestamp() {
    // Long from slot 21; rebuildTree writes it with writeTime under the same key.
    return getLongValue(-1001203648, 21);
  }

  @Override
  public final int getSortOrder() {
    return getIntValue(-1535129191, 16);
  }

  @Override
  public final int getItemCount() {
    return getIntValue(-467304997, 18);
  }

  @Override
  public final String getTypeName() {
    // A constant, so unlike GraphQLEntity it does not depend on validity; rebuildTree names its
    // tree builder with the same literal.
    return "DebugFeedEdge";
  }

}
