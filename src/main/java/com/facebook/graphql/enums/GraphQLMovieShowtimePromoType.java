package com.facebook.graphql.enums;

/**
 * GraphQL enum MovieShowtimePromoType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMovieShowtimePromoType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
