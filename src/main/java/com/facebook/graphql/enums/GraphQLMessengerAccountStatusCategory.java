package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerAccountStatusCategory: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerAccountStatusCategory {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
