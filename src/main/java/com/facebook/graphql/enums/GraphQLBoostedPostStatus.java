package com.facebook.graphql.enums;

/**
 * GraphQL enum BoostedPostStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLBoostedPostStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ERROR,
  INACTIVE;
}
