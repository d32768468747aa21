/*
 * Wraps one phase; because it has no equals of its own, holders match only by identity.
 */
package app.feed;

public final class CapturePhaseHolder {
   public final CapturePhase phase;

   public CapturePhaseHolder(CapturePhase phase) {
      this.phase = phase;
   }
}
