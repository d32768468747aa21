package com.facebook.graphql.enums;

/**
 * GraphQL enum InsertionPointOrigin: where an ad break's insertion point came from; anything else reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInsertionPointOrigin {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
