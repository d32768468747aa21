package com.facebook.graphql.modelutil;

/** An attachment item of the groups-you-should-join unit, read by field slot. */
public class GQLTypeModelWTreeItem extends GQLTypeModelWTreeShape1S0000000 {

  public GQLTypeModelWTreeItem(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
