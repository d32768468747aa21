package com.facebook.graphql.enums;

/**
 * GraphQL enum PaymentActivityActionIdentifier: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPaymentActivityActionIdentifier {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
