package com.facebook.graphql.enums;

/**
 * GraphQL enum CameraPostType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCameraPostType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  STORY;
}
