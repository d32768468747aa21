package com.facebook.graphql.enums;

/**
 * GraphQL enum OverlayPollOptionTextSize: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLOverlayPollOptionTextSize {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  MEDIUM;
}
