package com.facebook.graphql.enums;

/**
 * GraphQL enum FooterTextOverrideOption: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFooterTextOverrideOption {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
