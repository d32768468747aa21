/*
 * Pairs a resolved lit flash mode with the fixed OFF mode.
 */
package app.feed;

final public class FlashModeResult {
  public final FocusMode offMode;
  public final FocusMode mode;

  public FlashModeResult(FocusMode mode) {
    this.offMode = FocusMode.OFF;
    this.mode = mode;
  }
}
