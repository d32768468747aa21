package com.facebook.graphql.enums;

/**
 * GraphQL enum UnifiedStoryType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLUnifiedStoryType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
