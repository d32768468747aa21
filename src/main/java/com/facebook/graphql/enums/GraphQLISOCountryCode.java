package com.facebook.graphql.enums;

/**
 * GraphQL enum ISOCountryCode: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLISOCountryCode {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
