package com.facebook.graphql.enums;

/**
 * GraphQL enum CommentAttachmentType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommentAttachmentType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
