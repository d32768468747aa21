/*
 * Holds the PeoplePickerState that creates it in a field initializer.
 */
package app.feed;

public final class PickerFetchHelper {
    public final PeoplePickerState picker;

    public PickerFetchHelper(PeoplePickerState peoplePickerState) {
        this.picker = peoplePickerState;
    }
}
