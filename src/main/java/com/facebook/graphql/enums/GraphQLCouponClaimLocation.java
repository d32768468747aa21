package com.facebook.graphql.enums;

/**
 * GraphQL enum CouponClaimLocation: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCouponClaimLocation {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
