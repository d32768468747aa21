/*
 * Contract for reading an int or a string by a long plus a string key, with a default Integer.
 */
package app.feed;

public interface StringLookup {
    Integer getDefaultValue();

    int lookupInt(long j, String str);

    String lookupString(long j, String str);
}
