package com.facebook.graphql.enums;

/**
 * GraphQL enum LifeEventFallbackMediaKind: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLifeEventFallbackMediaKind {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
