/*
 * Callback contract for playback state changes, active checks and video metrics reports.
 */
package app.feed;

public interface PlaybackListener2 {
    void onStateChanged(String str, int i);
    boolean isActive();
    void onVideoMetrics(double f, boolean z, String str, String str2);
}
