package com.facebook.graphql.enums;

/**
 * GraphQL enum Gender: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGender {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
