/*
 * Immutable pair of strings; toString joins them with a comma and a space, so "a" and "b" give "a,
 * b".
 */
package app.feed;

public final class StringPair3 {
    public final String first;
    public final String second;

    public StringPair3(String first, String second) {
        super();
        this.first = first;
        this.second = second;
        return;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.first).append(", ").append(this.second).toString();
    }
}
