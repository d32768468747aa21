package com.facebook.graphql.enums;

/**
 * GraphQL enum DelightsAnimationContentModeEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDelightsAnimationContentModeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
