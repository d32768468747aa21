package com.facebook.graphql.enums;

/**
 * GraphQL enum RtcPlaybackState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLRtcPlaybackState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
