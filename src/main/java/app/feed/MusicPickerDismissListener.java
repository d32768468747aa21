package app.feed;

/** Closes the music picker. */
public interface MusicPickerDismissListener {
    void dismiss();
}
