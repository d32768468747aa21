package com.facebook.graphql.enums;

/**
 * GraphQL enum ServicesCalendarSyncType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLServicesCalendarSyncType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
