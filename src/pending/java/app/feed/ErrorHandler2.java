/*
 * Forwards any exception that escapes the thread it is installed on to the frame source's error
 * listener, as a VideoSourceError with the message "Failed to handle frame".
 */
package app.feed;

public final class ErrorHandler2 implements Thread.UncaughtExceptionHandler {
  public final FrameSurfaceTextureHolder renderer;

  public ErrorHandler2(FrameSurfaceTextureHolder frameSurfaceTextureHolder) {
    this.renderer = frameSurfaceTextureHolder;
  }

  @Override // java.lang.Thread.UncaughtExceptionHandler
  public final void uncaughtException(Thread thread, Throwable throwable) {
    this.renderer.frameSource.errorListener.fireError(ErrorCategory.VideoSourceError, "Failed to handle frame", throwable);
  }
}
