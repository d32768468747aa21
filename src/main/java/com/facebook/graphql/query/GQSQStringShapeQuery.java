package com.facebook.graphql.query;

import app.feed.CommentQueryResult;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A query of the string shape, chosen by its index: 465 asks the albums of the node of node_id, a page at a time. */
public class GQSQStringShapeQuery extends CommentQueryResult {
  public final int index;

  public GQSQStringShapeQuery(int index) {
    super(GSTModelShape1S0000000.class, index, index, false, false, 0, name(index), "node", index);
    this.index = index;
  }

  private static String name(int index) {
    switch (index) {
      case 465:
        return "AlbumSelectorAlbumsQuery";
      default:
        throw new IllegalArgumentException("No string-shape query of index " + index);
    }
  }
}
