package com.facebook.graphql.enums;

/**
 * GraphQL enum DocumentElementType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDocumentElementType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  PHOTO,
  VIDEO;
}
