package com.facebook.graphql.enums;

/**
 * GraphQL enum PaymentModulesClient: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPaymentModulesClient {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
