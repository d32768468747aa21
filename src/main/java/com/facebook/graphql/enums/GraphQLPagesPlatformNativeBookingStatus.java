package com.facebook.graphql.enums;

/**
 * GraphQL enum PagesPlatformNativeBookingStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPagesPlatformNativeBookingStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
