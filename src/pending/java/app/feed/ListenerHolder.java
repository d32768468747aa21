/*
 * Holds one page listener, fixed when the holder is built.
 */
package app.feed;

public final class ListenerHolder {
    public final LeadGenPageListener listener;

    public ListenerHolder(LeadGenPageListener pageListener) {
        this.listener = pageListener;
    }
}
