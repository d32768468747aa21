package com.facebook.graphql.enums;

/**
 * GraphQL enum CommercePageType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommercePageType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
