package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * The graph-service model under the name the video-home callers use: any response node, read by
 * field key.
 */
public class GSTModel extends GSTModelShape1S0000000 {

  public GSTModel(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child node at key as model class cls with the given type tag; null when absent. */
  public final <T extends TreeJNI> T getTypedModel(int key, Class<T> cls, int typeTag) {
    return getTreeField(key, cls, typeTag);
  }
}
