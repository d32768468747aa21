package com.facebook.graphql.enums;

/**
 * GraphQL enum LiveGamingAutoSqueezeBackStatus: whether a live video squeezes back for ads by itself; anything else
 * reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLiveGamingAutoSqueezeBackStatus {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  ENABLED;
}
