package com.facebook.graphql.enums;

/**
 * GraphQL enum PushNotifActionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPushNotifActionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  SEND_A_MESSAGE,
  SEND_A_MESSAGE_INLINE,
  VIEW_PROFILE;
}
