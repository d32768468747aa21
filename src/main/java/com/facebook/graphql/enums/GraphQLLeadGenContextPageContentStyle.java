package com.facebook.graphql.enums;

/**
 * GraphQL enum LeadGenContextPageContentStyle: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLLeadGenContextPageContentStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  LIST_STYLE;
}
