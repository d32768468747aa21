package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * A graph-service shape read by field slot as its generated callers use it: the slot number is the
 * field's key (as in GSTModelShape1S0000000).
 */
public class GSTModelShape0S0200000 extends BaseModelWithTree {
  /** Memo slot for a view of this node that its readers cache (see GSTModelShape0S0100000). */
  public Object secondCachedValue;

  public GSTModelShape0S0200000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** True when the object is a node of this shape with the given type tag. */
  public static boolean matchesTypeTag(Object node, int typeTag) {
    return node instanceof GSTModelShape0S0200000 && ((TreeJNI) node).mTypeTag == typeTag;
  }

  public final int getIntAt(int slot) {
    return getIntValue(slot);
  }

  public final String getStringAt(int slot) {
    return getStringValue(slot);
  }


  /** The child node in slot as the general shape; null when absent. */
  public final GSTModelShape1S0000000 getShape1At(int slot) {
    return getTreeValue(slot, GSTModelShape1S0000000.class);
  }

  /** The value in slot as held: a node or a scalar. */
  public final Object getObjectAt(int slot) {
    return getValue(slot);
  }

  /** The node in slot (of a chained video's edge: 0 its preview, 9 its video); null when absent. */
  public final GSTModelShape1S0000000 A0G(int slot) {
    return getTreeValue(slot, GSTModelShape1S0000000.class);
  }
}
