package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoThumbnailSource: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoThumbnailSource {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
