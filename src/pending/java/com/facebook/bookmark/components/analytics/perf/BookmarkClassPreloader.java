/*
 * A class preloader for bookmarks whose preloadClasses override does nothing.
 */
package com.facebook.bookmark.components.analytics.perf;

import app.feed.ClassPreloader;

public class BookmarkClassPreloader extends ClassPreloader {

  @Override
  public void preloadClasses() {
  }
}
