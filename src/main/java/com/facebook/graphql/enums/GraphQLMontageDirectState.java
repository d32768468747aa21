package com.facebook.graphql.enums;

/**
 * GraphQL enum MontageDirectState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMontageDirectState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
