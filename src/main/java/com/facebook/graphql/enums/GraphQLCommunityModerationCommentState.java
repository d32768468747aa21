package com.facebook.graphql.enums;

/**
 * GraphQL enum CommunityModerationCommentState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommunityModerationCommentState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
