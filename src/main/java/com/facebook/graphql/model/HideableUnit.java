package com.facebook.graphql.model;

/** A feed unit that the viewer can hide from the feed. */
public interface HideableUnit extends FeedUnit {
}
