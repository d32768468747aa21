package com.facebook.graphql.enums;

/**
 * GraphQL enum MediaSetType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMediaSetType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
