/*
 * Turns WebRTC's asynchronous SDP callbacks into a blocking wait. Each callback stores its result
 * or error and opens the condition, and awaitResult blocks until one has fired. Only a set failure
 * is rethrown from awaitResult, as a SessionException. A create failure or a created description
 * is left in the fields for the caller to read.
 */
package app.feed;

import android.os.ConditionVariable;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SdpOfferObserver implements SdpObserver {
  public SessionDescription sessionDescription = null;
  public String createError = null;
  public String setError = null;
  public final ConditionVariable condition = new ConditionVariable();

  public final void awaitResult() {
    // Nothing here closes the condition again, so once any callback has opened it, every later
    // awaitResult returns at once, with the error fields as they were last written.
    this.condition.block();
    String str = this.setError;
    if (str != null) {
      throw sneakyThrow(
          new SessionException(
              new StringBuilder("Webrtc PeerConnection setSdpOffer Error. Msg: ")
                  .append(str)
                  .toString()));
    }
  }

  @Override
  public final void onCreateFailure(String str) {
    Logger2.ef("SDPOfferObserver", "Create PeerConnection Failed", str);
    this.createError = str;
    this.condition.open();
  }

  @Override
  public final void onCreateSuccess(SessionDescription sessionDescription) {
    this.sessionDescription = sessionDescription;
    this.createError = null;
    this.condition.open();
  }

  @Override
  public final void onSetFailure(String str) {
    this.setError = str;
    this.condition.open();
  }

  @Override
  public final void onSetSuccess() {
    this.setError = null;
    this.condition.open();
  }

  // Rethrows the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
