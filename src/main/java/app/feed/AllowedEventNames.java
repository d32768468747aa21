/*
 * A string set whose constructor adds four fixed event names to it.
 */
package app.feed;

import java.util.HashSet;

public final class AllowedEventNames extends HashSet<String> {
    public AllowedEventNames() {
        add("open_link");
        add("native_article_open");
        add("native_article_close");
        add("android_native_article_perf");
    }
}
