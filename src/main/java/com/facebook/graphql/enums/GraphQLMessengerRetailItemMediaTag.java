package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerRetailItemMediaTag: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerRetailItemMediaTag {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
