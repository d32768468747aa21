/*
 * Four connectivity states: no network, Wi-Fi, cellular, or any other kind.
 */
package app.feed;

public enum NetworkType {
    NONE,
    WIFI,
    CELL,
    OTHER
}
