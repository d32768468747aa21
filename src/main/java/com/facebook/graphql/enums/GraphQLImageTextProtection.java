package com.facebook.graphql.enums;

/**
 * GraphQL enum ImageTextProtection: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLImageTextProtection {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
