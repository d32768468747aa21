package com.facebook.graphql.enums;

/**
 * GraphQL enum TopFollowerBadgeFanOptInStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLTopFollowerBadgeFanOptInStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
