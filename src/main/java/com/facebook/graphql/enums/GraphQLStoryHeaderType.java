package com.facebook.graphql.enums;

/**
 * GraphQL enum StoryHeaderType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStoryHeaderType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
