package com.facebook.graphql.enums;

/**
 * GraphQL enum AdTriggerSource: what asked for an ad break; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLAdTriggerSource {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  UNIFIED_SCHEDULER;
}
