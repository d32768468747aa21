/*
 * Supplies video playback parameters for the watch-on-TV prompt.
 */
package app.feed;

public interface PromptDataProvider {
    VideoPlaybackParams getPromptInfo();
}
