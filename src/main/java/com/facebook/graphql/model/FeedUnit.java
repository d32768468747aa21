package com.facebook.graphql.model;

/** A unit of a feed (a story or an aggregated unit), known by its GraphQL type name. */
public interface FeedUnit {
    String getTypeName();
}
