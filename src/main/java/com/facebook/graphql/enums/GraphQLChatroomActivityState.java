package com.facebook.graphql.enums;

/**
 * GraphQL enum ChatroomActivityState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLChatroomActivityState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
