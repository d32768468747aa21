package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupJoinState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupJoinState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  CANNOT_JOIN_OR_REQUEST,
  CAN_JOIN,
  CAN_REQUEST,
  MEMBER,
  REQUESTED;
}
