package com.facebook.graphql.enums;

/**
 * GraphQL enum PaymentCheckoutScreenComponentType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPaymentCheckoutScreenComponentType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
