/*
 * Mutable slot for at most one pending ClickEvent; null means there is no click to log.
 */
package app.feed;

public final class ClickEventHolder {
    public ClickEvent clickEvent;
}
