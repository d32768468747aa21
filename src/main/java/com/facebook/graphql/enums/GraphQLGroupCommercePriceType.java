package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupCommercePriceType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupCommercePriceType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
