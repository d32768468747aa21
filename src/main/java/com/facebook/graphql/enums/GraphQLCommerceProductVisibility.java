package com.facebook.graphql.enums;

/**
 * GraphQL enum CommerceProductVisibility: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommerceProductVisibility {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
