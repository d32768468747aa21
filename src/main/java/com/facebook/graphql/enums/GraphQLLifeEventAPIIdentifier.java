package com.facebook.graphql.enums;

/**
 * GraphQL enum LifeEventAPIIdentifier: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLifeEventAPIIdentifier {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
