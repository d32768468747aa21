package com.facebook.graphql.enums;

/**
 * GraphQL enum FeedbackTargetType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFeedbackTargetType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
