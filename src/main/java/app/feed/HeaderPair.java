/*
 * Name and value strings for a single header, fixed at construction.
 */
package app.feed;

public class HeaderPair {
    public final String name;
    public final String value;

    public HeaderPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
