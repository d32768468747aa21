package com.facebook.graphql.enums;

/**
 * GraphQL enum LeadGenInfoFieldInputDomain: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLeadGenInfoFieldInputDomain {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  EMAIL,
  ID_CPF,
  PHONE,
  ZIPCODE;
}
