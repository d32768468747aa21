/*
 * Callback that receives the search input's text whenever it changes.
 */
package app.feed;

public interface SearchTextListener {
    void onSearchTextChanged(String text);
}
