package com.facebook.graphql.enums;

/**
 * GraphQL enum NegativeFeedbackPromptHeaderType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLNegativeFeedbackPromptHeaderType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
