package com.facebook.graphql.enums;

/**
 * GraphQL enum DocumentMediaPresentationStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDocumentMediaPresentationStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ASPECT_FIT;
}
