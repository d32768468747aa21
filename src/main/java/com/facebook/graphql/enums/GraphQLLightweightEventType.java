package com.facebook.graphql.enums;

/**
 * GraphQL enum LightweightEventType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLightweightEventType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
