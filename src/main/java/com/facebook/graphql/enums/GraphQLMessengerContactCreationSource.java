package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerContactCreationSource: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerContactCreationSource {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
