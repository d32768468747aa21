/*
 * Reads a story header's action link, images, texts, sub-items, styles, URL and type from its
 * backing model, flattens all of them into a 10-slot table, and builds a fresh tree in copy. copy
 * loads each field into a model builder and calls prepare. It then opens a tree builder on the
 * builder's source tree or, after detach, on a blank StoryHeader one, and writes the fields by key
 * in the order they were set. Each getter's trailing int is its flatten slot; for example,
 * getBadge uses 3 and flatten puts badgeOffset in slot 3. This class has no extras, so copy
 * carries none over.
 */
package com.facebook.graphql.model;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.enums.GraphQLStoryHeaderType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class GraphQLStoryHeader extends BaseModelWithTree implements GraphQLObject, FeedUnitEdgeModel
{
  public GraphQLStoryHeader(int i, int[] ints)
  {
    super(i, ints);
  }
  
  @Override
  public final BaseModelWithTree copy()
  {
    // The builder gets this header as its source only when isValid() holds, otherwise null. The
    // setters mix key-first forms (setObjectField, setEnumField, setStringValue, setListField)
    // with value-first forms that take a builder index, such as setImage with 7 for the icon and
    // 37 for the badge.
    GQLTypeModelMBuilderShape0S0000000 modelBuilder = new GQLTypeModelMBuilderShape0S0000000(-1078336666, isValid() ? this : null);
    modelBuilder.setObjectField(1583504483, getPrimaryActionLink());
    modelBuilder.setImage(getIcon(), 7);
    // Slot 2 has no named getter, so it is read by key and slot here and again in flatten.
    modelBuilder.bindEntitiesField(getObject(-1724546052, GraphQLTextWithEntities.class, -618821372, 2), 17);
    modelBuilder.setEnumField(1184167340, getHeaderType());
    modelBuilder.setStringValue(686333391, getHeaderUrl());
    modelBuilder.setImage(getBadge(), 37);
    modelBuilder.setListField(38267255, getSubItems());
    modelBuilder.appendFieldByIndex(getStyles(), 88);
    modelBuilder.bindEntitiesField(getTitle(), 65);
    modelBuilder.bindEntitiesField(getSubtitle(), 70);
    modelBuilder.prepare();
    // Rebuild the tree, starting from the source tree when the builder has one
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = modelBuilder.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null)
    {
      treeBuilder = factory.newTreeBuilder("StoryHeader", TreeBuilderJNI.class, 0, fromTree);
    }
    else
    {
      modelBuilder.detach();
      treeBuilder = factory.newTreeBuilder("StoryHeader");
    }
    // The keys match the getters' keys in setter order, from 1583504483 for the primary action
    // link down to 110371416 for the subtitle.
    modelBuilder.writeTreeValue(treeBuilder, 1583504483);
    modelBuilder.writeTreeValue(treeBuilder, 2042251018);
    modelBuilder.writeTreeValue(treeBuilder, -1724546052);
    modelBuilder.writeEnum(treeBuilder, 1184167340);
    modelBuilder.writeText(treeBuilder, 686333391);
    modelBuilder.writeTreeValue(treeBuilder, -492708191);
    modelBuilder.writeTreeList(treeBuilder, 38267255);
    modelBuilder.writeEnumList(treeBuilder, 139866732);
    modelBuilder.writeTreeValue(treeBuilder, -2060497896);
    modelBuilder.writeTreeValue(treeBuilder, 110371416);
    // The result is built with the same type id the builder was created with.
    return treeBuilder.getResult(GraphQLStoryHeader.class, -1078336666);
  }
  
  public final GraphQLStoryHeaderType getHeaderType()
  {
    // Reads slot 9 as a GraphQLStoryHeaderType and passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
    // fallback constant.
    return getEnum(1184167340, GraphQLStoryHeaderType.class, 9, GraphQLStoryHeaderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  
  public final GraphQLImage getIcon()
  {
    return getObject(2042251018, GraphQLImage.class, -1101815724, 1);
  }
  
  public final GraphQLImage getBadge()
  {
    return getObject(-492708191, GraphQLImage.class, -1101815724, 3);
  }
  
  public final GraphQLStoryActionLink getPrimaryActionLink()
  {
    return getObject(1583504483, GraphQLStoryActionLink.class, 196141461, 0);
  }
  
  public final GraphQLTextWithEntities getTitle()
  {
    return getObject(-2060497896, GraphQLTextWithEntities.class, -618821372, 5);
  }
  
  public final GraphQLTextWithEntities getSubtitle()
  {
    return getObject(110371416, GraphQLTextWithEntities.class, -618821372, 6);
  }
  
  public final ImmutableList getSubItems()
  {
    // Slot 7 is a list of tree models. copy writes it back with writeTreeList, and flatten writes
    // it with writeFlattenableList.
    return getObjectList(38267255, GQLTypeModelWTreeShape1S0000000.class, -1432450596, 7);
  }
  
  public final ImmutableList getStyles()
  {
    return getEnumList(139866732, GraphQLStoryHeaderStyle.class, 4, GraphQLStoryHeaderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  
  public final String getHeaderUrl()
  {
    return getString(686333391, 8);
  }
  
  @Override
  public final int flatten(FlatBufferBuilder builder)
  {
    if (this == null) {
      return 0;
    }
    // Every field is placed as an offset, including the header type, which addEnum turns into one
    // before the table starts, because the table can only refer to data already written.
    int primaryActionLinkOffset = FlattenableWriter.writeFlattenable(builder, getPrimaryActionLink());
    int iconOffset = FlattenableWriter.writeFlattenable(builder, getIcon());
    int field2Offset = FlattenableWriter.writeFlattenable(builder, getObject(-1724546052, GraphQLTextWithEntities.class, -618821372, 2));
    int badgeOffset = FlattenableWriter.writeFlattenable(builder, getBadge());
    int stylesOffset = builder.addEnumVector(getStyles());
    int titleOffset = FlattenableWriter.writeFlattenable(builder, getTitle());
    int subtitleOffset = FlattenableWriter.writeFlattenable(builder, getSubtitle());
    int subItemsOffset = FlattenableWriter.writeFlattenableList(builder, getSubItems());
    int headerUrlOffset = builder.addString(getHeaderUrl());
    int headerTypeOffset = builder.addEnum(getHeaderType());
    // Ten slots, indexes 0 to 9, and each one is filled exactly once below.
    builder.startTable(10);
    builder.addOffset(0, primaryActionLinkOffset);
    builder.addOffset(1, iconOffset);
    builder.addOffset(2, field2Offset);
    builder.addOffset(3, badgeOffset);
    builder.addOffset(4, stylesOffset);
    builder.addOffset(5, titleOffset);
    builder.addOffset(6, subtitleOffset);
    builder.addOffset(7, subItemsOffset);
    builder.addOffset(8, headerUrlOffset);
    builder.addOffset(9, headerTypeOffset);
    return builder.endTable();
  }
  
  @Override
  public final String getTypeName()
  {
    return "StoryHeader";
  }
}
