/*
 * Wraps an EnumSet of style flags; the set is stored as given, not copied.
 */
package app.feed;

import java.util.EnumSet;

public final class StyleFlags {
  public final EnumSet flags;

  public StyleFlags(EnumSet flags) {
    this.flags = flags;
  }
}
