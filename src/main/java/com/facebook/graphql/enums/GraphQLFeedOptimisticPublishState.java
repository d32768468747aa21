package com.facebook.graphql.enums;

/**
 * GraphQL enum FeedOptimisticPublishState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFeedOptimisticPublishState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  FAILED,
  OFFLINE,
  POSTING;
}
