package app.feed;

/**
 * Whether the short-form video pager is loading more stories: its listener hears each change, so
 * the pager can show its loading page at the end while a fetch runs.
 */
public final class PagingController {
    public interface Listener {
        void onLoadingChanged(boolean loading);
    }

    public Listener listener;
    public boolean loading;

    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            if (listener != null) {
                listener.onLoadingChanged(loading);
            }
        }
    }
}
