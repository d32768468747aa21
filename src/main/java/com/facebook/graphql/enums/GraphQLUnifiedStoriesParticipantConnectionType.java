package com.facebook.graphql.enums;

/**
 * GraphQL enum UnifiedStoriesParticipantConnectionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLUnifiedStoriesParticipantConnectionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
