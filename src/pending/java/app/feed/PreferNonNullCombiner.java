/*
 * A fold step that keeps the first CoroutineId it sees. It returns a non-null accumulator
 * unchanged; otherwise it returns the element if it is a CoroutineId, else null. A non-null acc
 * must be a CoroutineId, or the cast throws.
 */
package app.feed;

public final class PreferNonNullCombiner extends ArityFunction implements BinaryOp {
    public static final PreferNonNullCombiner INSTANCE = new PreferNonNullCombiner();

    public PreferNonNullCombiner() {
        super(2);
    }

    @Override
    public final Object apply(Object acc, Object element) {
        CoroutineId original = (CoroutineId) acc;
        ContextElement contextElement = (ContextElement) element;
        CoroutineId other = contextElement instanceof CoroutineId
                ? (CoroutineId) contextElement
                : null;
        return original != null ? original : other;
    }
}
