package com.facebook.graphql.enums;

/**
 * GraphQL enum AttachedStoryRenderStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAttachedStoryRenderStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
