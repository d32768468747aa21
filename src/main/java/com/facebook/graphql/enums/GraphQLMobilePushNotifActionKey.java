package com.facebook.graphql.enums;

/**
 * GraphQL enum MobilePushNotifActionKey: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMobilePushNotifActionKey {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ACTION_FEEDBACK_PRIMARY_TEXT,
  FRIENDING_REDIRECT,
  HREF,
  LEGACY_API_POST_ID,
  NONCE,
  PLATFORM_APP_ID,
  STORY_FEEDBACK_ID;
}
