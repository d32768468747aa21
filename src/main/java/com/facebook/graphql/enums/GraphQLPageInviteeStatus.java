package com.facebook.graphql.enums;

/**
 * GraphQL enum PageInviteeStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageInviteeStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  INVITED;
}
