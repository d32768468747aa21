package com.facebook.graphql.enums;

/**
 * GraphQL enum LightweightEventStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLightweightEventStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
