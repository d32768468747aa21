package com.facebook.graphql.enums;

/**
 * GraphQL enum VideoHomePivotTriggerType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVideoHomePivotTriggerType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
