/*
 * Mutable holder for an item loader and a state listener, both null until assigned.
 */
package app.feed;

public final class ViewState {
    public ItemLoader loader;
    public ViewStateListener listener;
}
