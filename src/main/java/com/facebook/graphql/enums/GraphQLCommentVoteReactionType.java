package com.facebook.graphql.enums;

/**
 * GraphQL enum CommentVoteReactionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommentVoteReactionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  NONE;
}
