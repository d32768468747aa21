package com.facebook.graphql.enums;

/**
 * GraphQL enum ContactConnectionStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLContactConnectionStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
