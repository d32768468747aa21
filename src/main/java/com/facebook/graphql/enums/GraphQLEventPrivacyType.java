package com.facebook.graphql.enums;

/**
 * GraphQL enum EventPrivacyType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLEventPrivacyType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
