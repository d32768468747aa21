/*
 * Models a connection's page info read from a GraphQL tree: a start and end cursor plus flags for
 * next and previous pages. Instance getters read tree fields by key and index, and flatten writes
 * them into a flat-buffer table. The static helpers read the same values from a GraphQLObject of
 * unknown class. One group reinterprets any tree as this class and gives null or false for
 * anything else. The other group uses the getters for a GraphQLPageInfo and otherwise reads
 * indexed fields of a GSTModelShape1S0000000.
 */
package com.facebook.graphql.model;

import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.GraphQLObject;
import app.feed.ModelData;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeBasic;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GraphQLPageInfo extends BaseModelWithTree
    implements GraphQLObject, FeedUnitEdgeModel {

  public GraphQLPageInfo(int i, int[] iArr) {
    super(i, iArr);
  }

  /**
   * Uses the same fixed type tag as newBuilder.
   */
  public GraphQLPageInfo(ModelData modelData) {
    super(-1245223050, modelData);
  }

  public static GQLTypeModelMBuilderShapeBasic newBuilder() {
    return new GQLTypeModelMBuilderShapeBasic(
        -1245223050, null);
  }

  @Override
  public final BaseModelWithTree rebuild() {
    // Copying the fields and building the new instance are both left to the builder helper.
    GQLTypeModelMBuilder builder =
        GQLTypeModelMBuilder.fromPageInfo(this);
    return builder.buildPageInfo();
  }

  /** The page info of a connection, read as a GraphQLPageInfo; a missing one has no cursors and no more pages. */
  private static GraphQLPageInfo of(GraphQLObject pageInfo) {
    // Only a TreeJNI can be reinterpreted; any other object, including null, yields null, which
    // the four helpers below turn into a null cursor or a false flag.
    return pageInfo instanceof TreeJNI ? ((TreeJNI) pageInfo).reinterpret(GraphQLPageInfo.class) : null;
  }

  public static String getStartCursor(GraphQLObject pageInfo) {
    GraphQLPageInfo info = of(pageInfo);
    return info == null ? null : info.getStartCursor();
  }

  public static String getEndCursor(GraphQLObject pageInfo) {
    GraphQLPageInfo info = of(pageInfo);
    return info == null ? null : info.getEndCursor();
  }

  public static boolean getHasNextPage(GraphQLObject pageInfo) {
    GraphQLPageInfo info = of(pageInfo);
    return info != null && info.hasNextPage();
  }

  public static boolean getHasPreviousPage(GraphQLObject pageInfo) {
    GraphQLPageInfo info = of(pageInfo);
    return info != null && info.hasPreviousPage();
  }

  public final String getStartCursor() {
    return getStringField(-77796550, 1);
  }

  public final String getEndCursor() {
    return getStringField(-439748141, 4);
  }

  public final boolean hasNextPage() {
    return getBooleanField(-1575811850, 2);
  }

  public final boolean hasPreviousPage() {
    return getBooleanField(1547858418, 3);
  }

  @Override
  public final int flatten(FlatBufferBuilder flatBufferBuilder) {
    if (this == null) {
      return 0;
    }
    // The type name string goes in slot 0. All strings are created before the table opens, and the
    // two booleans are written inline. Of the 7 slots, 5 and 6 stay empty.
    int typeName = flatBufferBuilder.createString(getStringField(-1426770499, 0));
    int startCursor = flatBufferBuilder.createString(getStartCursor());
    int endCursor = flatBufferBuilder.createString(getEndCursor());
    flatBufferBuilder.startTable(7);
    flatBufferBuilder.addOffset(0, typeName);
    flatBufferBuilder.addOffset(1, startCursor);
    flatBufferBuilder.addBoolean(2, hasNextPage());
    flatBufferBuilder.addBoolean(3, hasPreviousPage());
    flatBufferBuilder.addOffset(4, endCursor);
    return flatBufferBuilder.endTable();
  }

  @Override
  public final String getTypeName() {
    return "PageInfo";
  }

  public static String startCursorOf(GraphQLObject graphQLObject) {
    if (graphQLObject instanceof GraphQLPageInfo) {
      return ((GraphQLPageInfo) graphQLObject).getStartCursor();
    }

    // Any object that is not a GraphQLPageInfo is cast to GSTModelShape1S0000000 and read at
    // string index 136, whatever isOfType returns; an object of another class makes the cast throw
    // ClassCastException.
    GSTModelShape1S0000000.isOfType(graphQLObject, -1121199273);
    return ((GSTModelShape1S0000000) graphQLObject).getStringByIndex(136);
  }

  public static String startCursorOrNull(GraphQLObject graphQLObject) {
    if (graphQLObject instanceof GraphQLPageInfo) {
      return ((GraphQLPageInfo) graphQLObject).getStartCursor();
    }

    // A second type tag is tried when the first check fails, but both outcomes go on to the same
    // cast and read as startCursorOf.
    if (!GSTModelShape1S0000000.isOfType(graphQLObject, -1121199273)) {
      GSTModelShape1S0000000.isOfType(graphQLObject, -1227768224);
    }
    return ((GSTModelShape1S0000000) graphQLObject).getStringByIndex(136);
  }

  public static String endCursorOf(GraphQLObject graphQLObject) {
    if (graphQLObject instanceof GraphQLPageInfo) {
      return ((GraphQLPageInfo) graphQLObject).getEndCursor();
    }

    GSTModelShape1S0000000.isOfType(graphQLObject, -1121199273);
    // Same pattern as startCursorOf, with string index 430 for the end cursor.
    return ((GSTModelShape1S0000000) graphQLObject).getStringByIndex(430);
  }

  public static boolean hasNextPageOf(GraphQLObject graphQLObject) {
    if (graphQLObject instanceof GraphQLPageInfo) {
      return ((GraphQLPageInfo) graphQLObject).hasNextPage();
    }

    GSTModelShape1S0000000.isOfType(graphQLObject, -1121199273);
    // The next-page flag is read at boolean index 56; hasPreviousPageOf reads 58.
    return ((GSTModelShape1S0000000) graphQLObject).getBooleanByIndex(56);
  }

  public static boolean hasNextPageOrNull(GraphQLObject graphQLObject) {
    if (graphQLObject instanceof GraphQLPageInfo) {
      return ((GraphQLPageInfo) graphQLObject).hasNextPage();
    }

    // Tries the second type tag as startCursorOrNull does, then reads the same boolean as
    // hasNextPageOf.
    if (!GSTModelShape1S0000000.isOfType(graphQLObject, -1121199273)) {
      GSTModelShape1S0000000.isOfType(graphQLObject, -1227768224);
    }
    return ((GSTModelShape1S0000000) graphQLObject).getBooleanByIndex(56);
  }

  public static boolean hasPreviousPageOf(GraphQLObject graphQLObject) {
    if (graphQLObject instanceof GraphQLPageInfo) {
      return ((GraphQLPageInfo) graphQLObject).hasPreviousPage();
    }

    GSTModelShape1S0000000.isOfType(graphQLObject, -1121199273);
    return ((GSTModelShape1S0000000) graphQLObject).getBooleanByIndex(58);
  }
}
