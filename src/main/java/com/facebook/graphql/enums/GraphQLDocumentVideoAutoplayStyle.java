package com.facebook.graphql.enums;

/**
 * GraphQL enum DocumentVideoAutoplayStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDocumentVideoAutoplayStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  AUTOPLAY,
  NO_AUTOPLAY;
}
