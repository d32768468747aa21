package app.feed;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A stories-tray bucket (GemstoneUnifiedSingleBucketQuery, root "gemstone_node"; the section_buckets and stories_tray_paginating connections), read by field key.
 */
public class BucketModel extends BaseModelWithTree implements GraphQLTree {

  public BucketModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
