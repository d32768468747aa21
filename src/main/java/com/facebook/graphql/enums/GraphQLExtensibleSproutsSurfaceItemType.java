package com.facebook.graphql.enums;

/**
 * GraphQL enum ExtensibleSproutsSurfaceItemType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLExtensibleSproutsSurfaceItemType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  UNDIRECTED_FEED_COMPOSER,
  UNDIRECTED_GROUPS_COMPOSER;
}
