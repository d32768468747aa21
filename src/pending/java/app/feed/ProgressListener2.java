/*
 * Receives download progress values and state changes for an effect; a state change also carries
 * an AnimationInfo error.
 */
package app.feed;

public interface ProgressListener2 {

  void onProgress(Animation2 effect, double progress);

  void onStateChanged(Animation2 effect, DownloadState newState, AnimationInfo error);
}
