package com.facebook.graphql.enums;

/**
 * GraphQL enum PageU2OPendingPageStatusEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPageU2OPendingPageStatusEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
