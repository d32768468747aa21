package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * The graph-service model under the name the video-home callers use: any response node, read by
 * field key.
 */
public class GSTModel extends GSTModelShape1S0000000 {

  public GSTModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The list (of nodes or values) in slot (as AHq). */
  public final ImmutableList getList(int slot) {
    return AHq(slot);
  }

  /** The value in slot as held (as AHr). */
  public final Object getObject(int slot) {
    return AHr(slot);
  }
}
