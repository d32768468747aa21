package com.facebook.graphql.enums;

/**
 * GraphQL enum PaymentActivityActionStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPaymentActivityActionStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  NORMAL;
}
