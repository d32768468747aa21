/*
 * Checked exception that passes its message and cause straight to Exception.
 */
package app.feed;

public final class BrowserLiteException extends Exception {
  public BrowserLiteException(String str, Throwable th) {
    super(str, th);
  }
}
