package X;

import app.feed.InjectorContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The subscription package fetched for each stonehenge page, by page id, for the offer sheet to show. */
public final class PageDataProvider {
    private static volatile PageDataProvider instance;

    private final Map<String, Object> packages = new ConcurrentHashMap<>();

    public static PageDataProvider getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PageDataProvider.class) {
                if (instance == null) {
                    instance = new PageDataProvider();
                }
            }
        }
        return instance;
    }

    public void put(String pageId, Object subscriptionPackage) {
        packages.put(pageId, subscriptionPackage);
    }

    /** The package fetched for pageId, or null when none was. */
    public Object get(String pageId) {
        return packages.get(pageId);
    }
}
