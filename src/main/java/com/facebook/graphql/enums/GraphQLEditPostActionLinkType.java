package com.facebook.graphql.enums;

/**
 * GraphQL enum EditPostActionLinkType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLEditPostActionLinkType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
