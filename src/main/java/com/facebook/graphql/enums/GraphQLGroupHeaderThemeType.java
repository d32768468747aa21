package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupHeaderThemeType: the theme of a group's header; anything else reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupHeaderThemeType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  DEFAULT
}
