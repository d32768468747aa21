package com.facebook.graphql.enums;

/**
 * GraphQL enum StickerType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStickerType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  AVATAR;
}
