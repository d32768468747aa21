/*
 * Holds one freshly built tray config that createTrayConfig fills in and returns.
 */
package app.feed;

public final class MusicPickerTrayConfigHolder {
    public final MusicPickerTrayConfig config = new MusicPickerTrayConfig();
}
