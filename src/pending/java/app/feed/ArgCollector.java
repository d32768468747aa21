/*
 * A two-argument fold step. For each CoroutineId element, it resolves the element against the
 * state's input and stores the result at values[count], then advances count. Other elements leave
 * the state unchanged.
 */
package app.feed;

public final class ArgCollector extends ArityFunction implements BinaryOp {
    public static final ArgCollector INSTANCE = new ArgCollector();

    public ArgCollector() {
        super(2);
    }

    @Override
    public final Object apply(Object acc, Object element) {
        ArgsState argsState = (ArgsState) acc;
        ContextElement contextElement = (ContextElement) element;
        if (contextElement instanceof CoroutineId) {
            Object resolved = ((CoroutineId) contextElement).resolve(argsState.input);
            Object[] values = argsState.values;
            int index = argsState.count;
            argsState.count++;
            // values must have a slot at count, or this throws ArrayIndexOutOfBoundsException.
            values[index] = resolved;
        }
        return argsState;
    }
}
