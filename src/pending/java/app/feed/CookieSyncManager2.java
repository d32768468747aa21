/*
 * Cookie sync manager subtype that keeps a static instance field.
 */
package app.feed;

public final class CookieSyncManager2 extends SyncManagerBase {
    public static final String __redex_internal_original_name = "com.facebook.helium_webview.CookieSyncManager";

    public static CookieSyncManager2 instance;
}
