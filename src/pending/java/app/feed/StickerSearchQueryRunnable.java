/*
 * When run, delivers the query captured at construction to the search box's search listener, so
 * later typing doesn't change what it reports.
 */
package app.feed;

public final class StickerSearchQueryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.stickers.search.StickerSearchBox$5";
    public final String query;
    public final StickerSearchBox searchBox;

    public StickerSearchQueryRunnable(StickerSearchBox searchBox, String query) {
        this.searchBox = searchBox;
        this.query = query;
    }

    @Override
    public final void run() {
        this.searchBox.searchListener.onQuery(this.query);
    }
}
