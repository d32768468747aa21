/*
 * Receives either a fetched result or an error keyed by a string.
 */
package app.feed;

public interface DrawerResultCallback {
    void onData(Object obj);

    void onError(String str);
}
