package com.facebook.graphql.enums;

/**
 * GraphQL enum PrivacyOptionType: the audiences the app tells apart; anything else reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPrivacyOptionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  EVERYONE,
  FRIENDS,
  ONLY_ME,
  CUSTOM;
}
