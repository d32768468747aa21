package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
/** An item of a place review feed unit, read by field slot: the slot number is the field's key. */
public class GraphQLPlaceReviewFeedUnitItem extends GQLTypeModelWTreeShape1S0000000 {

  public GraphQLPlaceReviewFeedUnitItem(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The reviewed place (field "page"). */
  public final GraphQLPage getPage() {
    return getTreeValue("page".hashCode(), GraphQLPage.class);
  }
}
