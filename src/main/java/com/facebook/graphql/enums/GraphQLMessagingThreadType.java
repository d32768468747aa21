package com.facebook.graphql.enums;

/**
 * GraphQL enum MessagingThreadType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessagingThreadType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
