package com.facebook.graphql.enums;

/**
 * GraphQL enum SchoolType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSchoolType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
