package com.facebook.graphql.enums;

/**
 * GraphQL enum ConnectionStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLConnectionStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  INTERESTED,
  RSVP;
}
