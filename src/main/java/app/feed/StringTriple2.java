/*
 * An immutable holder of three strings set once in the constructor; none are null-checked.
 */
package app.feed;

public final class StringTriple2 {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple2(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
