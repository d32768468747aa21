package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoBroadcastStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoBroadcastStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  LIVE,
  LIVE_STOPPED,
  SCHEDULED_CANCELED,
  SCHEDULED_EXPIRED,
  SCHEDULED_LIVE,
  SCHEDULED_PREVIEW,
  SEAL_STARTED,
  VOD_READY;

  public static GraphQLVideoBroadcastStatus fromString(String str) {
    return EnumHelper.getValue(str, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
}
