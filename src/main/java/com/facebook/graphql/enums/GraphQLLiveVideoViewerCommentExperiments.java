package com.facebook.graphql.enums;

/**
 * GraphQL enum LiveVideoViewerCommentExperiments: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLiveVideoViewerCommentExperiments {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  PRODUCE_STICKER_COMMENT;
}
