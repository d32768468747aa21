package com.facebook.graphql.model;

/** A feed unit of suggestions ("people/pages/groups you may ..."), the ego units of the feed. */
public interface EgoUnit extends FeedUnit {
}
