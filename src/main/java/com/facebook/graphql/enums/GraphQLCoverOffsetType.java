package com.facebook.graphql.enums;

/**
 * GraphQL enum CoverOffsetType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCoverOffsetType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
