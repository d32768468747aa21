package com.facebook.graphservice.interfaces;

/**
 * A GraphQL response tree: typed field values read by integer key (the field name's hash).
 */
public interface Tree {
  boolean isValid();

  String getTypeName();

  boolean isDeepEqual(Tree other);
}
