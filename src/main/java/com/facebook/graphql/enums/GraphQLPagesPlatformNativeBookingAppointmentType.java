package com.facebook.graphql.enums;

/**
 * GraphQL enum PagesPlatformNativeBookingAppointmentType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPagesPlatformNativeBookingAppointmentType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
