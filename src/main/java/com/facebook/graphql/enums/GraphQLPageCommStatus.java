package com.facebook.graphql.enums;

/**
 * GraphQL enum PageCommStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageCommStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
