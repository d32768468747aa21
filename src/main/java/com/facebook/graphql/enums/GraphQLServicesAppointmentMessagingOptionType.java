package com.facebook.graphql.enums;

/**
 * GraphQL enum ServicesAppointmentMessagingOptionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLServicesAppointmentMessagingOptionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
