package com.facebook.graphql.enums;

/**
 * GraphQL enum MessengerPlatformWebviewPerformanceOption: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMessengerPlatformWebviewPerformanceOption {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
