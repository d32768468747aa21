package com.facebook.graphql.enums;

/**
 * GraphQL enum OnlineEventSetupType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLOnlineEventSetupType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  FB_LIVE,
  MESSENGER_ROOM,
  NONE,
  THIRD_PARTY;
}
