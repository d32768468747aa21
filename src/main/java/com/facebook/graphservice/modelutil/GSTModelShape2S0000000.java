package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * The second graph-service view of a node, read by field key.
 */
public class GSTModelShape2S0000000 extends BaseModelWithTree implements app.feed.Shape2Model {

  public GSTModelShape2S0000000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
