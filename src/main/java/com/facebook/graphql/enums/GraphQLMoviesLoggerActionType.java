package com.facebook.graphql.enums;

/** What a movies log event tells of. */
public enum GraphQLMoviesLoggerActionType {
    VIEW,
    RESUME,
    PAUSE
}
