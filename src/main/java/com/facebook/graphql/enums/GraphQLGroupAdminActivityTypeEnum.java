package com.facebook.graphql.enums;

/**
 * GraphQL enum GroupAdminActivityTypeEnum: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLGroupAdminActivityTypeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
