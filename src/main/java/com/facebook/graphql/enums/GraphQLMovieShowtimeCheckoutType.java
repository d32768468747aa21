package com.facebook.graphql.enums;

/**
 * GraphQL enum MovieShowtimeCheckoutType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMovieShowtimeCheckoutType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
