package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupSubscriptionLevel: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupSubscriptionLevel {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
