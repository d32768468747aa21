package X;

import android.util.Log;

/**
 * Stand-in for the ad network's impression tracker (ads are not rebuilt): it notes when tracking
 * of one ad starts and stops, and why, in the log.
 */
public final class AdImpressionTracker {
  public final String adId;
  public final String sessionId;
  public boolean running;
  public StopReason stopReason;

  public AdImpressionTracker(String adId, String sessionId) {
    this.adId = adId;
    this.sessionId = sessionId;
  }

  public void start() {
    running = true;
    Log.i("AdImpressionTracker", "start " + adId + " in session " + sessionId);
  }

  public void stop(StopReason reason) {
    running = false;
    stopReason = reason;
    Log.i("AdImpressionTracker", "stop " + adId + ": " + reason);
  }
}
