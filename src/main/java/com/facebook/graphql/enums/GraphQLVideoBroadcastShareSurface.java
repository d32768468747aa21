package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoBroadcastShareSurface: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoBroadcastShareSurface {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
