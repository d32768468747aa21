/*
 * Mutable holder pairing a MoodBaseGiphyParam with a query string.
 */
package app.feed;

import com.facebook.inspiration.mood.model.MoodBaseGiphyParam;

public final class MoodGiphySelection {
    public MoodBaseGiphyParam giphyParam;
    public String query;
}
