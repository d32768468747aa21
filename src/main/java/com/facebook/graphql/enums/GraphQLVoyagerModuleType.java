package com.facebook.graphql.enums;

/**
 * GraphQL enum VoyagerModuleType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLVoyagerModuleType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  INJECTED_QP_CONTENT;
}
