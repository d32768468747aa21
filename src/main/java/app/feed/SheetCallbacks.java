/*
 * Pair of callbacks, one for a primary action and one for a secondary action.
 */
package app.feed;

public interface SheetCallbacks {
    void onPrimaryAction();

    void onSecondaryAction();
}
