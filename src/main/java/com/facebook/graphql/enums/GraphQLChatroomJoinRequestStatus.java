package com.facebook.graphql.enums;

/**
 * GraphQL enum ChatroomJoinRequestStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLChatroomJoinRequestStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
