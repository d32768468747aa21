/*
 * Immutable record of one visited page: URL, title, original URL and favicon. clone makes a new
 * entry with the same four references, so the Bitmap is shared, not copied.
 */
package app.feed;

import android.graphics.Bitmap;

public final class HistoryEntry implements Cloneable {
    public final Bitmap favicon;
    public final String originalUrl;
    public final String title;
    public final String url;

    @Override
    public final Object clone() {
        return new HistoryEntry(this.url, this.title, this.originalUrl, this.favicon);
    }

    public HistoryEntry(String str, String str2, String str3, Bitmap bitmap) {
        this.url = str;
        this.title = str2;
        this.originalUrl = str3;
        this.favicon = bitmap;
    }
}
