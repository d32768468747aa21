package com.facebook.graphql.enums;

/**
 * GraphQL enum CameraPostTypesEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCameraPostTypesEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  BIRTHDAY_STORY,
  CHANNEL_BUCKET,
  PAGE_STORY,
  PROMOTION_STORY,
  SELF_BIRTHDAY_STORY,
  STORY,
  TOPIC_STORY;
}
