package com.facebook.graphql.enums;

/**
 * GraphQL enum PermanentlyClosedStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPermanentlyClosedStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
