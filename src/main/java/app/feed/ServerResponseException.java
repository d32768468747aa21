/*
 * Checked exception with only a message, used for unusable server responses.
 */
package app.feed;

public final class ServerResponseException extends Exception {
   public ServerResponseException(String message) {
      super(message);
   }
}
