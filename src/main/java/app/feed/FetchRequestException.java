/*
 * Unchecked exception that carries a message and an integer fetch request state in a public final
 * field.
 */
package app.feed;

public final class FetchRequestException extends RuntimeException {
  public final int mFetchRequestState;

  public FetchRequestException(final String message, final int state) {
    super(message);
    this.mFetchRequestState = state;
  }
}
