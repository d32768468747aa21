/*
 * Receives exceptions; MessageQueueThreads.create passes one instance to each queue thread it
 * builds.
 */
package app.feed;

public interface ErrorCallback {
    public abstract void onError(Exception e);
}
