package com.facebook.graphql.enums;

/**
 * GraphQL enum OverlayPollType: the kind of a poll over a video ad (text or image options);
 * anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLOverlayPollType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  TEXT,
  IMAGE;
}
