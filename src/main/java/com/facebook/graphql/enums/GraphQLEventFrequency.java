package com.facebook.graphql.enums;

/**
 * GraphQL enum EventFrequency: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLEventFrequency {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
