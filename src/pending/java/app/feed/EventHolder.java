/*
 * Immutable wrapper that holds a single action-sheet controller reference.
 */
package app.feed;

public final class EventHolder {
   public final ActionSheetController event;

    public EventHolder(ActionSheetController event) {
        this.event = event;
    }
}
