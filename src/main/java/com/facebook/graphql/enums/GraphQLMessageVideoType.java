package com.facebook.graphql.enums;

/**
 * GraphQL enum MessageVideoType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessageVideoType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
