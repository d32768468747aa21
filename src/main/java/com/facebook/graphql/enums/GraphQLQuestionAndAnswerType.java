package com.facebook.graphql.enums;

/**
 * GraphQL enum QuestionAndAnswerType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLQuestionAndAnswerType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
