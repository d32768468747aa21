package com.facebook.graphql.enums;

/**
 * GraphQL enum AskMeAnythingSessionState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAskMeAnythingSessionState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
