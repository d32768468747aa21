package com.facebook.graphql.enums;

/**
 * GraphQL enum EditPostMediaCapability: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLEditPostMediaCapability {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
