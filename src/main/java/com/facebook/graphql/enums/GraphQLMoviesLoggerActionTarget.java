package com.facebook.graphql.enums;

/** What a movies log event is about. */
public enum GraphQLMoviesLoggerActionTarget {
    NATIVE_CHECKOUT,
    NATIVE_CHECKOUT_TICKETS_SCREEN
}
