package com.facebook.graphql.enums;

/**
 * GraphQL enum MKOnboardingScreenType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMKOnboardingScreenType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
