package com.facebook.graphql.enums;

/** GraphQL enum FRXTagSearchStrategy: how a typed keyword is matched against tag names. */
public enum GraphQLFRXTagSearchStrategy {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  PREFIX_SEARCH,
  SUBSTRING_SEARCH;
}
