package com.facebook.graphql.enums;

/**
 * GraphQL enum PageRecommendationsTagSentiment: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageRecommendationsTagSentiment {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
