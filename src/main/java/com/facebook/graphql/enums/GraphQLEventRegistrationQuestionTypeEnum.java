package com.facebook.graphql.enums;

/** GraphQL enum EventRegistrationQuestionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. */
public enum GraphQLEventRegistrationQuestionTypeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  FULL_NAME;
}
