package com.facebook.graphql.enums;

/**
 * GraphQL enum AudioAvailability: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAudioAvailability {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  AVAILABLE_BUT_MUTED,
  UNAVAILABLE;
}
