package com.facebook.graphql.enums;

/**
 * GraphQL enum PYMACategory: no value is read by name yet; every value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPYMACategory {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
