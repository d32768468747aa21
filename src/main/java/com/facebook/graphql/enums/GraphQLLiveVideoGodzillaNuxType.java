package com.facebook.graphql.enums;

/**
 * GraphQL enum LiveVideoGodzillaNuxType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLiveVideoGodzillaNuxType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
