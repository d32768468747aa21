/*
 * Mutable holder for a count and a network result code, starting at zero and SUCCESS.
 */
package app.feed;

public final class RequestResult2 {

  public int count = 0;
  public NetworkResultCode code = NetworkResultCode.SUCCESS;

}
