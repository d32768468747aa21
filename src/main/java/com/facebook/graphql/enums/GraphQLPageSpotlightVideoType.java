package com.facebook.graphql.enums;

/**
 * GraphQL enum PageSpotlightVideoType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageSpotlightVideoType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
