package com.facebook.graphql.enums;

/**
 * GraphQL enum SecondarySubscribeStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSecondarySubscribeStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  SEE_FIRST;
}
