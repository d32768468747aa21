package com.facebook.graphql.enums;

/**
 * GraphQL enum SubstoriesGroupingReason: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSubstoriesGroupingReason {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
