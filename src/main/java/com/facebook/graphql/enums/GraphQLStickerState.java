package com.facebook.graphql.enums;

/**
 * GraphQL enum StickerState: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStickerState {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
