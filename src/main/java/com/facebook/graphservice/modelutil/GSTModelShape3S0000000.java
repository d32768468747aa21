package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A video node as the living-room queries read it (LivingRoomContentItemVideoByIdQuery, root "video"), by field key.
 */
public class GSTModelShape3S0000000 extends BaseModelWithTree {

  public GSTModelShape3S0000000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }
}
