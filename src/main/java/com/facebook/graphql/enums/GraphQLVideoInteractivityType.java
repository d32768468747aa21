package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoInteractivityType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoInteractivityType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
