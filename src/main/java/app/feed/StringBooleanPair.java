/*
 * Immutable event pairing a string key with a boxed Boolean, which may be null as well as true or
 * false.
 */
package app.feed;

public final class StringBooleanPair implements Event {
    public final String key;
    public final Boolean enabled;

    public StringBooleanPair(String key, Boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
