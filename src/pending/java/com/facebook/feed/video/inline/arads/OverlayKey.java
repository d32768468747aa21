package com.facebook.feed.video.inline.arads;

import app.feed.ActionSource2;
import app.feed.FeedbackStateHolder;

/**
 * Key made of the given prefix followed by this class's name.
 */
public final class OverlayKey implements ActionSource2 {
  public final String key;

  public OverlayKey(String backingObject) {
    // A null prefix turns into the text "null" through string concatenation, so it still yields a
    // key.
    key = backingObject + "com.facebook.feed.video.inline.arads.OverlayKey";
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object createStore() {
    // Each call returns a new holder, so no state is shared between stores.
    return new FeedbackStateHolder();
  }
}
