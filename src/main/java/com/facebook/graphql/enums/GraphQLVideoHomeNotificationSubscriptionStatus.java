package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoHomeNotificationSubscriptionStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoHomeNotificationSubscriptionStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  OFF,
  HIGHLIGHT,
  ALL;
}
