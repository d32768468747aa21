package com.facebook.graphql.enums;

/**
 * GraphQL enum InstreamAdFormat: the ad format an ad break asks for; anything else reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLInstreamAdFormat {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
