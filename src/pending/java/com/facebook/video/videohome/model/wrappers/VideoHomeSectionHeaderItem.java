/*
 * Models a section header in video home: it holds a header model with a title and subtitle, and
 * returns null for its story, video id and array node. withStory throws
 * UnsupportedOperationException. The header reports itself as not clickable, which through the
 * base class also makes it disabled. Children live in a list created lazily on the first
 * getChildren call.
 */
package com.facebook.video.videohome.model.wrappers;

import feed.ChildList;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Section header content item.
 */
public class VideoHomeSectionHeaderItem extends BaseVideoHomeItem {
  public ChildList children;

  public final GSTModelShape1S0000000 headerModel;
  public final String title;
  public final String subtitle;

  public VideoHomeSectionHeaderItem(
      GSTModelShape1S0000000 headerModel,
      String title,
      String subtitle) {
    super();
    this.headerModel = headerModel;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final GraphQLStory getStory() {
    return null;
  }

  @Override
  public final VideoHomeItem withStory(GraphQLStory story) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  public final String getHeaderTitle() {
    return title;
  }

  @Override
  public final String getVideoId() {
    return null;
  }

  @Override
  public final ArrayNode toArrayNode() {
    return null;
  }

  @Override
  public final ChildList getChildren() {
    // The list is created once and reused, so items added through the returned list stay visible
    // on later calls.
    if (children == null) {
      children = new ChildList();
    }
    return children;
  }

  @Override
  public final boolean hasChildren() {
    // Reads the field directly, so it returns false without allocating a list when getChildren has
    // never been called.
    return children != null && !children.isEmpty();
  }

  @Override
  public final boolean isClickable() {
    return false;
  }
}
