package com.facebook.graphql.enums;

/**
 * GraphQL enum InlineStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInlineStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  BOLD,
  CODE,
  ITALIC;
}
