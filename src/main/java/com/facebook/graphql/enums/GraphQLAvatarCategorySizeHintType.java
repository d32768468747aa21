package com.facebook.graphql.enums;

/**
 * GraphQL enum AvatarCategorySizeHintType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAvatarCategorySizeHintType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
