package com.facebook.graphql.enums;

/** GraphQL enum EventRegistrationTargetType: whether an event asks its questions once an order or once a ticket. */
public enum GraphQLEventRegistrationTargetTypeEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  PER_ORDER,
  PER_TICKET;
}
