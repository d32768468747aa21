package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoStatusType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoStatusType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ENCODED,
  ENCODING,
  UPLOADED,
  UPLOADING;
}
