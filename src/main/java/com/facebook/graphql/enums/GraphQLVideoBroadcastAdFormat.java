package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoBroadcastAdFormat: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoBroadcastAdFormat {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  MID_ROLL_SQUEEZEBACK,
  NON_INTERRUPTIVE;
}
