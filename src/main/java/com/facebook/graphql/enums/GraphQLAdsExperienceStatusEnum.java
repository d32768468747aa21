package com.facebook.graphql.enums;

/**
 * GraphQL enum AdsExperienceStatusEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAdsExperienceStatusEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
