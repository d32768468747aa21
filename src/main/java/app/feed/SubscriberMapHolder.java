/*
 * Holds one public, mutable map created by MapFactory, and no other state.
 */
package app.feed;

import java.util.Map;

public final class SubscriberMapHolder {
  public Map entries = MapFactory.create();
}
