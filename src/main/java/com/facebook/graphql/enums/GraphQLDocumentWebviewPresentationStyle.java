package com.facebook.graphql.enums;

/**
 * GraphQL enum DocumentWebviewPresentationStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDocumentWebviewPresentationStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  AD;
}
