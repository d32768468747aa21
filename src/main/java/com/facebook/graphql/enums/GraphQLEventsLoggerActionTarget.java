package com.facebook.graphql.enums;

/**
 * GraphQL enum EventsLoggerActionTarget: the values the app reads; anything else reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLEventsLoggerActionTarget {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  BOOST_TOGGLE,
  RESPONSE_PRIVACY,
  SELF_SERVE_ADMIN_ORDERS,
  SELF_SERVE_ADMIN_ORDERS_FILTER,
  SELF_SERVE_ADMIN_ORDER_DETAIL,
  SEND_BUTTON;
}
