package com.facebook.graphql.enums;

/** GraphQL enum KototoroSharingPrivacyStatus: whether anyone may share the user's videos. */
public enum GraphQLKototoroSharingPrivacyStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ALL,
  OFF;
}
