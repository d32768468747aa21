package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerRetailItemStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerRetailItemStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
