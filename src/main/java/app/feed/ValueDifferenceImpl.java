package app.feed;

/** A key's old (left) and new (right) value, where they differ. */
public final class ValueDifferenceImpl {
    public final Object leftValue;
    public final Object rightValue;

    public ValueDifferenceImpl(Object leftValue, Object rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }
}
