package com.facebook.graphql.enums;

/**
 * GraphQL enum MediaTagType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMediaTagType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  PARENTAL_WARNING_TYPE,
  HIGHLIGHT_TIME_IN_MS;
}
