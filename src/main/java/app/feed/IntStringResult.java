/*
 * Immutable value pairing an Integer count with a String label.
 */
package app.feed;

public final class IntStringResult implements Equatable {
    public final Integer count;
    public final String label;

    public IntStringResult(Integer count, String label) {
        this.count = count;
        this.label = label;
    }
}
