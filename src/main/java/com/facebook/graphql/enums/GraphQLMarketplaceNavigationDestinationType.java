package com.facebook.graphql.enums;

/**
 * GraphQL enum MarketplaceNavigationDestinationType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMarketplaceNavigationDestinationType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
