package com.facebook.graphql.enums;

/**
 * GraphQL enum PagePaymentOption: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPagePaymentOption {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
