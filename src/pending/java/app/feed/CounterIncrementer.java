/*
 * A fold step that counts CoroutineId elements. A non-Integer accumulator counts as 1, so the
 * first match gives 2, and 5 gives 6. An accumulator of 0 yields the element itself instead. Other
 * elements keep the accumulator.
 */
package app.feed;

public final class CounterIncrementer extends ArityFunction implements BinaryOp  {
    public static final CounterIncrementer INSTANCE = new CounterIncrementer();

    public CounterIncrementer() {
        super(2);
    }

    @Override
    public final Object apply(Object acc, Object element) {
        Object contextElement = (ContextElement) element;
        if (contextElement instanceof CoroutineId) {
            Number original = acc instanceof Integer
                    ? (Integer) acc
                    : null;
            int originalValue = original != null ? original.intValue() : 1;
            return !(originalValue == 0)
                    ? Integer.valueOf(originalValue + 1)
                    : contextElement;
        }
        return acc;
    }
}
