package app.feed;

/**
 * Holds one string, fixed at construction in a final field.
 */
public final class NamedString {
    public final String value;

    public NamedString(String str) {
        this.value = str;
    }
}
