package com.facebook.graphql.enums;

/**
 * GraphQL enum LocalListVisibility: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLocalListVisibility {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
