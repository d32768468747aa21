package app.feed;

import java.util.List;

/** Pages to prefetch for one link: priority 2 is high, and a high-priority request blocks the page's render. */
public final class PrefetchRequest {
    public final List<String> urls;
    public final int priority;
    public final String url;
    public final boolean renderBlocking;

    public PrefetchRequest(List<String> urls, int priority, String url) {
        this.urls = urls;
        this.priority = priority;
        this.url = url;
        this.renderBlocking = priority == 2;
    }
}
