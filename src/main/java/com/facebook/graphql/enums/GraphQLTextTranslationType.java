package com.facebook.graphql.enums;

/**
 * GraphQL enum TextTranslationType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLTextTranslationType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
