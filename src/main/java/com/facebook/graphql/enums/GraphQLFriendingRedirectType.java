package com.facebook.graphql.enums;

/**
 * GraphQL enum FriendingRedirectType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFriendingRedirectType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  PROFILE;
}
