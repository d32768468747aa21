/*
 * Mutable label, value and key record; the label and value start as empty strings, while the key
 * stays null.
 */
package app.feed;

public final class MediaMetadata {
    public String label;
    public String value;

    public String key;

    public MediaMetadata() {
        this.label = "";
        this.value = "";
    }
}
