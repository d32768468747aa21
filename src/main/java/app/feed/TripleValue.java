/*
 * Immutable holder of three int values, each set once in the constructor.
 */
package app.feed;

public final class TripleValue {

    public final int first;
    public final int second;
    public final int third;

    public TripleValue(int first, int second, int third) {

        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
