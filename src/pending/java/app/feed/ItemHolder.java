/*
 * Mutable box for one preview state; it is null until assigned.
 */
package app.feed;

public final class ItemHolder {
    public MediaPreviewState item = null;
}
