/*
 * Holds string message keys only. Each key is prefixed with the class name so it cannot equal a
 * key of another message family, such as the scrubber's.
 */
package app.feed;

/** Messages of the camera's music picker, sent to the camera's state controller. */
public final class MusicPickerMessages {
    public static final String BUTTON_CLICK = "MusicPickerMessages.BUTTON_CLICK";
    public static final String OPEN_PICKER = "MusicPickerMessages.OPEN_PICKER";
    public static final String PICKER_CANCELLED = "MusicPickerMessages.PICKER_CANCELLED";
    public static final String RESET_START = "MusicPickerMessages.RESET_START";
    public static final String SCRUBBER_UPDATE = "MusicPickerMessages.SCRUBBER_UPDATE";
    public static final String SET_MUSIC_FILE = "MusicPickerMessages.SET_MUSIC_FILE";
    public static final String SET_START_TIME = "MusicPickerMessages.SET_START_TIME";
    public static final String SONG_REMOVED = "MusicPickerMessages.SONG_REMOVED";
    public static final String SONG_SELECTED = "MusicPickerMessages.SONG_SELECTED";

    /**
     * Only constants are held, so the class is never instantiated.
     */
    private MusicPickerMessages() {}
}
