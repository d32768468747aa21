/*
 * Keeps a back-reference to the PeoplePickerState that constructs it.
 */
package app.feed;

public final class PickerQueryHelper {
    public final PeoplePickerState picker;

    public PickerQueryHelper(PeoplePickerState peoplePickerState) {
        this.picker = peoplePickerState;
    }
}
