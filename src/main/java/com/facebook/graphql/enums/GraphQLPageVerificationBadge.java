package com.facebook.graphql.enums;

/**
 * GraphQL enum PageVerificationBadge: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageVerificationBadge {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
