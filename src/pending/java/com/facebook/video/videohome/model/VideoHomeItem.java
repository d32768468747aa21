/*
 * Combines the feed-unit, story, playback, section, tagging, sharing, dismissal and header
 * contracts into the one type that video home items implement, and adds story replacement, a badge
 * flag and a child list.
 */
package com.facebook.video.videohome.model;

import app.feed.ArrayNodeProvider;
import feed.ChildList;
import feed.Dismissible;
import app.feed.ExtrasAware;
import feed.Headered;
import feed.ContentItem;
import feed.Playable;
import feed.Scrollable;
import feed.Sectioned;
import feed.Shareable;
import app.feed.StoryProvider2;
import feed.Tagged;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A generic VideoHome item model. It extends {@link FeedUnit}.
 */
public interface VideoHomeItem extends
    StoryProvider2,
    ContentItem,
    Scrollable,
    Playable,
    FeedUnit,
    Sectioned,
    Tagged,
    ExtrasAware,
    ArrayNodeProvider,
    Dismissible,
    Shareable,
    Headered {

  /**
   * Implementations may refuse; the section header item throws UnsupportedOperationException.
   */
  VideoHomeItem withStory(GraphQLStory story);

  @Override
  String getHeaderTitle();

  boolean isBadged();

  ChildList getChildren();

  boolean hasChildren();
}
