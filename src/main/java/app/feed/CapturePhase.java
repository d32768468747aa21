/*
 * Phases of a capture: unset, before capture, or after capture.
 */
package app.feed;

public enum CapturePhase {
   NOT_SET,
   PRE_CAPTURE,
   POST_CAPTURE;
}
