package com.facebook.graphql.enums;

/**
 * GraphQL enum StoryTimestampStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStoryTimestampStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  NONE;
}
