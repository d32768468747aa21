package com.facebook.graphql.enums;

/**
 * GraphQL enum EventGuestStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLEventGuestStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
