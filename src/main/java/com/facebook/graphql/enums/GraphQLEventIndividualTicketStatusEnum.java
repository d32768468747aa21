package com.facebook.graphql.enums;

/** GraphQL enum EventIndividualTicketStatus: one ticket of an order, checked in at the door or not. */
public enum GraphQLEventIndividualTicketStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NOT_CHECKED_IN,
    CHECKED_IN
}
