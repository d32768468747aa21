package com.facebook.graphql.enums;

/**
 * GraphQL enum ServicesBookingRequestAdminApprovalType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLServicesBookingRequestAdminApprovalType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
