package com.facebook.graphql.enums;

/**
 * GraphQL enum CrowdsourcingOptInStatus: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCrowdsourcingOptInStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
