package com.facebook.graphql.enums;

/**
 * GraphQL enum StonehengeCarouselCTAStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStonehengeCarouselCTAStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
