package com.facebook.graphql.enums;

/**
 * GraphQL enum DocumentFeedbackOptions: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDocumentFeedbackOptions {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  LIKES_AND_COMMENTS,
  NONE;
}
