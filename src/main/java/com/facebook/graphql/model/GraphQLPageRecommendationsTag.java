/*
 * Models a page recommendation tag held in a GraphQL tree: an id, a name, a sentiment, a source
 * and a text field. Getters read each field by key and index, and enum reads pass
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their fallback. rebuild copies the fields into a builder and
 * produces a new tree-backed instance, and flatten writes them to a five-slot flat-buffer table.
 */
package com.facebook.graphql.model;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.GraphQLObject;
import app.feed.GraphQLServiceHolder;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLPageRecommendationsTagSentiment;
import com.facebook.graphql.enums.GraphQLPageRecommendationsTagSource;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeBasic;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLPageRecommendationsTag extends BaseModelWithTree
    implements GraphQLObject, FeedUnitEdgeModel {

  public GraphQLPageRecommendationsTag(int i, int[] iArr) {
    super(i, iArr);
  }

  // Copies the fields into a builder and builds a fresh tree-backed instance from it.
  @Override
  public final BaseModelWithTree rebuild() {
    // Seeded with this instance only when isValid() is true; otherwise mFromTree is null and an
    // empty tree is prepared below.
    GQLTypeModelMBuilderShapeBasic builder = new GQLTypeModelMBuilderShapeBasic(302031534,
        isValid() ? this : null);
    // The id and the text are bound by index, while the name and the two enums are put by key;
    // each is written again below by the apply call with that field's tree key.
    builder.bindFieldByIndex(getTagId(), 155);
    builder.putName(538854970, getStringField(538854970, 1));
    builder.putEnum(9215221, getSentiment());
    // The source is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as fallback, as getSentiment does.
    GraphQLPageRecommendationsTagSource defaultSource =
        getEnumField(-261453419, GraphQLPageRecommendationsTagSource.class, 3,
            GraphQLPageRecommendationsTagSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    builder.putEnum(-261453419, defaultSource);
    builder.bindFieldByIndex(getStringField(116079, 4), 361);
    builder.beginTreeBuild();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null) {
      treeBuilder = factory.newTreeBuilder("PageRecommendationsTag", TreeBuilderJNI.class, 0,
          fromTree);
    } else {
      builder.prepareEmptyTree();
      treeBuilder = factory.newTreeBuilder("PageRecommendationsTag");
    }
    builder.applyStringField(treeBuilder, 3355);
    builder.applyStringField(treeBuilder, 538854970);
    builder.applyEnumField(treeBuilder, 9215221);
    builder.applyEnumField(treeBuilder, -261453419);
    builder.applyIndexedField(treeBuilder, 116079);
    // There are no extras to carry over here, so the tree builder's result is returned directly.
    return treeBuilder.getResult(
        GraphQLPageRecommendationsTag.class, 302031534);
  }

  public final GraphQLPageRecommendationsTagSentiment getSentiment() {
    return getEnumField(9215221, GraphQLPageRecommendationsTagSentiment.class, 2,
            GraphQLPageRecommendationsTagSentiment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final String getTagId() {
    return getStringField(3355, 0);
  }

  @Override
  public final int flatten(FlatBufferBuilder flatBufferBuilder) {
    if (this == null) {
      return 0;
    }
    int tagId = flatBufferBuilder.createString(getTagId());
    int name = flatBufferBuilder.createString(getStringField(538854970, 1));
    // Enums get an offset from createEnum and are added with addOffset like the strings; all five
    // slots, 0 through 4, are filled.
    int sentiment = flatBufferBuilder.createEnum(getSentiment());
    int source = flatBufferBuilder.createEnum(
        getEnumField(-261453419, GraphQLPageRecommendationsTagSource.class, 3,
            GraphQLPageRecommendationsTagSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int text = flatBufferBuilder.createString(getStringField(116079, 4));
    flatBufferBuilder.startTable(5);
    flatBufferBuilder.addOffset(0, tagId);
    flatBufferBuilder.addOffset(1, name);
    flatBufferBuilder.addOffset(2, sentiment);
    flatBufferBuilder.addOffset(3, source);
    flatBufferBuilder.addOffset(4, text);
    return flatBufferBuilder.endTable();
  }

  @Override
  public final String getTypeName() {
    return "PageRecommendationsTag";
  }
}
