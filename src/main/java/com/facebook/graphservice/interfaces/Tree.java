package com.facebook.graphservice.interfaces;

/**
 * A GraphQL response tree: typed field values read by integer key (the field name's hash).
 */
public interface Tree {
  boolean isValid();

  String getTypeName();

  boolean isDeepEqual(Tree other);

  /** The tag of the tree's type: the hash of its type name, as trees read from JSON take it. */
  default int getTypeTag() {
    String typeName = getTypeName();
    return typeName == null ? 0 : typeName.hashCode();
  }
}
