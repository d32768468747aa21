package com.facebook.graphql.enums;

/**
 * GraphQL enum LeavingGroupScenario: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLeavingGroupScenario {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
