package com.facebook.graphql.enums;

/**
 * GraphQL enum KttrStoryType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLKttrStoryType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  RESHARE;
}
