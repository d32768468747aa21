package com.facebook.graphql.enums;

/**
 * GraphQL enum LeadGenInfoFieldInputType: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLeadGenInfoFieldInputType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  CONDITIONAL_ANSWER,
  DATE_TIME_PICKER,
  INLINE_SELECT,
  SELECT,
  STORE_LOOKUP,
  STORE_LOOKUP_WITH_TYPEAHEAD,
  TEXT;
}
