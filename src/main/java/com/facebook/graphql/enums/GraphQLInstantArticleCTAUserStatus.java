package com.facebook.graphql.enums;

/**
 * GraphQL enum InstantArticleCTAUserStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInstantArticleCTAUserStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
