package app.feed;

/** Hears a tap on a row of the contact picker's list. */
public interface PickerItemClickListener {
    void onPickerItemClicked(PickerRow item, int position);
}
