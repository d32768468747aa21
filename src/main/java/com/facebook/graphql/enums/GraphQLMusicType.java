package com.facebook.graphql.enums;

/**
 * GraphQL enum MusicType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMusicType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
