/*
 * Mutable font choice; fontId starts empty, nodes as an empty immutable list.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class FontSelection {
  public String fontName;
  public String fontId = "";
  public ImmutableList nodes = ImmutableList.of();
}
