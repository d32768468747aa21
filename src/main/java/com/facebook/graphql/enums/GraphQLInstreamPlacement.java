package com.facebook.graphql.enums;

/**
 * GraphQL enum InstreamPlacement: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInstreamPlacement {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  MID_ROLL,
  NON_INTERRUPTIVE,
  POST_ROLL,
  PRE_ROLL;
}
