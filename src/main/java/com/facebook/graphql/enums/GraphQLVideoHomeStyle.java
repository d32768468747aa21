package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoHomeStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoHomeStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
