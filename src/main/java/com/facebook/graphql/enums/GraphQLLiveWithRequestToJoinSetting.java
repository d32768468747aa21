package com.facebook.graphql.enums;

/**
 * GraphQL enum LiveWithRequestToJoinSetting: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLiveWithRequestToJoinSetting {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
