/*
 * Single-method callback with no arguments; the header section passes it to the group list props
 * as their listener.
 */
package app.feed;

public interface RefreshListener {
   void onRefreshRequested();
}
