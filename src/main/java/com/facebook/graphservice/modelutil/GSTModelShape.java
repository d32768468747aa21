package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * The graph-service model under the name some callers use: any response node, read by field key
 * (a slot number is the field's key, as in GSTModelShape1S0000000).
 */
public class GSTModelShape extends GSTModelShape1S0000000 {

  public GSTModelShape(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child node in slot, as this model class; null when absent. */
  public final GSTModelShape getTreeField(int slot) {
    return getTreeValue(slot, GSTModelShape.class);
  }

  /** The child node at key as model class cls with the given type tag; null when absent. */
  public final <T extends TreeJNI> T getTree(int key, Class<T> cls, int typeTag) {
    return getTreeField(key, cls, typeTag);
  }
}
