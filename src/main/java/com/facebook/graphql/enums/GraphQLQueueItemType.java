package com.facebook.graphql.enums;

/**
 * GraphQL enum QueueItemType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLQueueItemType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
