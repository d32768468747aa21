package X;

import app.feed.InjectorContext;

/** The stonehenge page whose offers the user is looking at (set once its offers are fetched). */
public final class PageInfo {
    private static volatile PageInfo instance;

    public volatile String pageId;

    public static PageInfo getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PageInfo.class) {
                if (instance == null) {
                    instance = new PageInfo();
                }
            }
        }
        return instance;
    }
}
