/*
 * Unchecked exception with the fixed message "Network Error" that also keeps the load trigger of
 * the failed fetch.
 */
package app.feed;

public final class NetworkException
    extends RuntimeException {
  public final LoadTrigger mFetchCause;

  public NetworkException(LoadTrigger mFetchCause) {
    super("Network Error");
    this.mFetchCause = mFetchCause;
  }
}
