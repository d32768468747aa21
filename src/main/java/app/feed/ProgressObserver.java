/*
 * Observer that is given a single integer through onProgress.
 */
package app.feed;

public interface ProgressObserver extends Observer {
  void onProgress(int percentComplete);
}
