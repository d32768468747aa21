package com.facebook.graphql.enums;

/**
 * GraphQL enum MontageShareIntent: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMontageShareIntent {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
