package com.facebook.graphql.enums;

/**
 * GraphQL enum StoryListAttachmentStyleEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStoryListAttachmentStyleEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
