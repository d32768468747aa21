package com.facebook.graphql.enums;

/**
 * GraphQL enum StoryHeaderStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLStoryHeaderStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  BLOOD_REQUEST_UPSELL,
  FACEBOOK_VOICE,
  FUNDRAISER_TIP;
}
