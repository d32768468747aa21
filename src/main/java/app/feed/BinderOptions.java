package app.feed;

/** How a PagerAdapterBinder builds its pages: enabled lets it reuse a page view that left the pager. */
public final class BinderOptions {
    public boolean enabled = true;
}
