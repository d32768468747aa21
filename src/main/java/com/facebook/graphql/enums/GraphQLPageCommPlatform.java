package com.facebook.graphql.enums;

/**
 * GraphQL enum PageCommPlatform: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageCommPlatform {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
