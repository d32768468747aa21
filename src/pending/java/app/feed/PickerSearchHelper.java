/*
 * Stores the owning PeoplePickerState, set once by its field initializer.
 */
package app.feed;

public final class PickerSearchHelper {
    public final PeoplePickerState picker;

    public PickerSearchHelper(PeoplePickerState peoplePickerState) {
        this.picker = peoplePickerState;
    }
}
