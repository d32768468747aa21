package com.facebook.graphql.enums;

/**
 * GraphQL enum LiveVideoGodzillaNuxActionType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLiveVideoGodzillaNuxActionType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
