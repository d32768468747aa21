package com.facebook.graphql.enums;

/**
 * GraphQL enum GamesInstantPlaySupportedOrientation: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGamesInstantPlaySupportedOrientation {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
