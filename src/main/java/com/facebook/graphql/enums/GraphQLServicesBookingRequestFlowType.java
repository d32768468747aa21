package com.facebook.graphql.enums;

/**
 * GraphQL enum ServicesBookingRequestFlowType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLServicesBookingRequestFlowType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
