package com.facebook.graphql.enums;

/**
 * GraphQL enum LiveVideoSubscriptionStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLiveVideoSubscriptionStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
