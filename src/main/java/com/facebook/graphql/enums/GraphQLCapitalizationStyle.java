package com.facebook.graphql.enums;

/**
 * GraphQL enum CapitalizationStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCapitalizationStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ALL_CAPS,
  ALL_LOWER_CASE;
}
