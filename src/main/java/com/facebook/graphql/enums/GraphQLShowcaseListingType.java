package com.facebook.graphql.enums;

/**
 * GraphQL enum ShowcaseListingType: no value is read by name yet; every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLShowcaseListingType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
