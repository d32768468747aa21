package com.facebook.graphql.enums;

/**
 * GraphQL enum UnpublishedContentTypeApiEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLUnpublishedContentTypeApiEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
