package com.facebook.graphql.enums;

/**
 * GraphQL enum InstantGameContextType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInstantGameContextType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
