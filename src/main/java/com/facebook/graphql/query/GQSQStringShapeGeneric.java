package com.facebook.graphql.query;

import app.feed.GraphQlQuery;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A query of the generic shape, chosen by its index: 341 asks the ads of the instant-articles carousel for the node of graphQLID, 343 a carousel card, the node of node_id. */
public class GQSQStringShapeGeneric extends GraphQlQuery {
  public final int index;

  public GQSQStringShapeGeneric(int index) {
    super(GSTModelShape1S0000000.class, index, index, false, false, 0, name(index), "node", index);
    this.index = index;
  }

  private static String name(int index) {
    switch (index) {
      case 341:
        return "InstantArticlesCarouselAdQuery";
      case 343:
        return "InstantArticlesCarouselCardQuery";
      default:
        throw new IllegalArgumentException("No generic query of index " + index);
    }
  }
}
