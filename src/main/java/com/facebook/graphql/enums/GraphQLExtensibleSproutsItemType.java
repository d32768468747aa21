package com.facebook.graphql.enums;

/**
 * GraphQL enum ExtensibleSproutsItemType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLExtensibleSproutsItemType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
