package com.facebook.graphql.enums;

/**
 * GraphQL enum BumpReason: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLBumpReason {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
