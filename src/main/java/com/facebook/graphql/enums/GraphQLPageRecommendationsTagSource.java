package com.facebook.graphql.enums;

/**
 * GraphQL enum PageRecommendationsTagSource: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageRecommendationsTagSource {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
