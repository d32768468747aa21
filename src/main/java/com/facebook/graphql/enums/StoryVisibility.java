package com.facebook.graphql.enums;

/**
 * GraphQL enum sibility: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum StoryVisibility {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
