package com.facebook.graphql.enums;

/**
 * GraphQL enum AudienceBoosterCampaignType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAudienceBoosterCampaignType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
