/*
 * Final pair of strings; the first constructor argument becomes the key.
 */
package app.feed;

public final class KeyValuePair {

    public final String value;
    public final String key;

    public KeyValuePair(String str, String str2) {
        this.key = str;
        this.value = str2;
    }
}
