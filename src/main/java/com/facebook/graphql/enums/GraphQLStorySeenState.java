package com.facebook.graphql.enums;

/**
 * GraphQL enum StorySeenState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStorySeenState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  SEEN_AND_READ,
  SEEN_BUT_UNREAD,
  UNSEEN_AND_UNREAD;
}
