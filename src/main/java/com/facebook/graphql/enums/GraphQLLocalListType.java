package com.facebook.graphql.enums;

/**
 * GraphQL enum LocalListType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLocalListType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
