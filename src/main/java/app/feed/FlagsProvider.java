/*
 * Interface for any source that hands out an EnumSet of flags.
 */
package app.feed;

import java.util.EnumSet;

public interface FlagsProvider {
  EnumSet getFlags();
}
