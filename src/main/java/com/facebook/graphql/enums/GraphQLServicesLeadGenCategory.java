package com.facebook.graphql.enums;

/**
 * GraphQL enum ServicesLeadGenCategory: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLServicesLeadGenCategory {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
