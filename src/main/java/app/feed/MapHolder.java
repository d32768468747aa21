package app.feed;

import com.google.common.collect.ImmutableMap;

/** Generic holder for {@code Map} values. */
public final class MapHolder implements Event {
  /**
   * Raw ImmutableMap in a public non-final field, so holders may replace it.
   */
  public ImmutableMap map;

  public MapHolder(ImmutableMap map) {
    this.map = map;
  }
}
