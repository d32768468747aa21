/*
 * Checked IOException with a fixed message, thrown when the decrypting stream's final tail check
 * fails.
 */
package app.feed;

import java.io.IOException;

public final class DecryptionException extends IOException {
  public DecryptionException() {
    super(
        "The message could not be decrypted successfully." +
        "It has either been tampered with or the wrong resource is being decrypted.");
  }
}
