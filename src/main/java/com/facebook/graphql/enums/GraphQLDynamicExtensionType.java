package com.facebook.graphql.enums;

/**
 * GraphQL enum DynamicExtensionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLDynamicExtensionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
