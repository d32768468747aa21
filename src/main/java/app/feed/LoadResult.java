/*
 * Mutable holder for one load's completion flag, key, message, items and error.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class LoadResult {
  public boolean complete;
  public String key;
  public String message;
  public ImmutableList items;
  public Throwable error;
}
