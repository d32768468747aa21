package com.facebook.graphql.enums;

/**
 * GraphQL enum RightsManagerMusicTag: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLRightsManagerMusicTag {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
