package com.facebook.graphql.enums;

/**
 * GraphQL enum PageOpenHoursDisplayDecisionEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageOpenHoursDisplayDecisionEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
