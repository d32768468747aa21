package com.facebook.graphql.enums;

/**
 * GraphQL enum OmniMFlowStatusEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLOmniMFlowStatusEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
