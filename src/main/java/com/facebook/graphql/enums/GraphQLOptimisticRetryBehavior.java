package com.facebook.graphql.enums;

/**
 * GraphQL enum OptimisticRetryBehavior: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLOptimisticRetryBehavior {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  AUTOMATIC,
  FATAL,
  MANUAL;
}
