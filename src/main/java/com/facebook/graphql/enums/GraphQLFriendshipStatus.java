package com.facebook.graphql.enums;

/**
 * GraphQL enum FriendshipStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFriendshipStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ARE_FRIENDS,
  CANNOT_REQUEST,
  CAN_REQUEST,
  OUTGOING_REQUEST;

  public static GraphQLFriendshipStatus fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
