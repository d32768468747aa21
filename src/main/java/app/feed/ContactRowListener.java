package app.feed;

/** Hears the actions on a contact row of a single-tap picker: its send button, a reset, a deselection. */
public interface ContactRowListener {
    void onItemClicked(ContactRow contactRow);

    void onItemReset(ContactRow contactRow);

    void onItemSelectionChanged(ContactRow contactRow, boolean selected);
}
