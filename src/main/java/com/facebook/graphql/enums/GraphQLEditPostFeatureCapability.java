package com.facebook.graphql.enums;

/**
 * GraphQL enum EditPostFeatureCapability: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLEditPostFeatureCapability {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  POST_CONTAINER,
  VIEWER_ALBUM_FOLLOW_STATUS;
}
