/*
 * Possible outcomes of an image hash validation.
 */
package app.feed;

import java.util.Locale;

public enum ImageHashMatchResult {
  FAILED_TO_LOAD_IMAGE,
  HASHES_MATCHED,
  HASHES_MISMATCHED,
  NO_CDN_HASH,
  NO_GRAPHQL_HASH,
  NO_HASH_FOUND;

  public String getLogRepresentation() {
    // Locale.US keeps lowercasing independent of the device locale, so HASHES_MATCHED logs as
    // hashes_matched.
    return name().toLowerCase(Locale.US);
  }
}
