/*
 * Callback told which QuietModeTrigger caused a quiet mode change.
 */
package app.feed;

public interface QuietModeListener {
    
    void onQuietModeChanged(QuietModeTrigger quietModeTrigger);
}
