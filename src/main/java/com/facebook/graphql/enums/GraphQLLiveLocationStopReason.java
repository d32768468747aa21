package com.facebook.graphql.enums;

/**
 * GraphQL enum LiveLocationStopReason: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLiveLocationStopReason {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
