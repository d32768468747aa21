package com.facebook.graphql.enums;

/**
 * GraphQL enum CommerceCheckoutStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCommerceCheckoutStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
