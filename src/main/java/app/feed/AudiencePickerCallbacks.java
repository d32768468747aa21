package app.feed;

/** What the audience picker's list tells its fragment: it opened, and a row was chosen. */
public interface AudiencePickerCallbacks {
    void onPickerOpened();

    void onOptionSelected(int index);
}
