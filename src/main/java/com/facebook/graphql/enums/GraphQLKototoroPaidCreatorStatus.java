package com.facebook.graphql.enums;

/**
 * GraphQL enum KototoroPaidCreatorStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLKototoroPaidCreatorStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
