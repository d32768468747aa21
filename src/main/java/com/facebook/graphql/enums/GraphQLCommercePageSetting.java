package com.facebook.graphql.enums;

/**
 * GraphQL enum CommercePageSetting: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommercePageSetting {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
