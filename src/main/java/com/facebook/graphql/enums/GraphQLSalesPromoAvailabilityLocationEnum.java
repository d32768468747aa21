package com.facebook.graphql.enums;

/**
 * GraphQL enum SalesPromoAvailabilityLocationEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSalesPromoAvailabilityLocationEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
