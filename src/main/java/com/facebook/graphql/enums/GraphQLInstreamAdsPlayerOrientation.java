package com.facebook.graphql.enums;

/**
 * GraphQL enum InstreamAdsPlayerOrientation: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInstreamAdsPlayerOrientation {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  LANDSCAPE,
  LANDSCAPE_SPLITSCREEN,
  PORTRAIT;
}
