package com.facebook.graphql.enums;

/**
 * GraphQL enum SubscribeStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSubscribeStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  CANNOT_SUBSCRIBE,
  CAN_SUBSCRIBE,
  IS_SUBSCRIBED;

  public static GraphQLSubscribeStatus fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
