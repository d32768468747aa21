package com.facebook.graphql.enums;

/**
 * GraphQL enum MovieBotMovieListStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMovieBotMovieListStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
