/*
 * References the PeoplePickerState whose field initializer creates this helper.
 */
package app.feed;

public final class PickerSelectionHelper {
    public final PeoplePickerState picker;

    public PickerSelectionHelper(PeoplePickerState peoplePickerState) {
        this.picker = peoplePickerState;
    }
}
