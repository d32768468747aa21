package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerCallInviteLinkLockStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerCallInviteLinkLockStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
