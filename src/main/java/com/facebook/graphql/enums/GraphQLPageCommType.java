package com.facebook.graphql.enums;

/**
 * GraphQL enum PageCommType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageCommType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
