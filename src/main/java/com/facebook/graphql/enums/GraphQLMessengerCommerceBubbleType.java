package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerCommerceBubbleType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerCommerceBubbleType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
