package com.facebook.graphql.enums;

/**
 * GraphQL enum ConversationFirstStoryFormat: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLConversationFirstStoryFormat {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
