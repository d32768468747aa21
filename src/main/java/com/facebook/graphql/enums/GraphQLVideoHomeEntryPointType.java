package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoHomeEntryPointType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoHomeEntryPointType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  EXTERNAL_DEEPLINK,
  FB_STORY,
  INLINE_VIDEO_END_SCREEN_TAPPED,
  WATCH_IFR_HEADER,
  WATCH_IFR_ICON;
}
