package com.facebook.graphql.enums;

/**
 * GraphQL enum DelightsAnimationPositionModeEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDelightsAnimationPositionModeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
