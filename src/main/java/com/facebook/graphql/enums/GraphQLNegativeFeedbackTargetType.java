package com.facebook.graphql.enums;

/**
 * GraphQL enum NegativeFeedbackTargetType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLNegativeFeedbackTargetType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
