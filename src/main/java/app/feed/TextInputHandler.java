/*
 * Callback for text edits and item selection; selection returns a boolean result.
 */
package app.feed;

public interface TextInputHandler {

    void onTextChanged(String text);

    boolean onItemSelected(ItemSelectable item);
}
