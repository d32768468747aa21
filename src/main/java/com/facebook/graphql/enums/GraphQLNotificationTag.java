package com.facebook.graphql.enums;

/**
 * GraphQL enum NotificationTag: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLNotificationTag {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
