/*
 * A fold step. For each CoroutineId element, it reads the string at values[count], advances count,
 * and makes it the current thread's name. Other elements leave the state unchanged.
 */
package app.feed;

public final class ThreadNameSetter extends ArityFunction implements BinaryOp {
    public static final ThreadNameSetter INSTANCE = new ThreadNameSetter();

    public ThreadNameSetter() {
        super(2);
    }

    @Override
    public final Object apply(Object acc, Object element) {
        ArgsState argsState = (ArgsState) acc;
        if ((ContextElement) element instanceof CoroutineId) {
            // The value must be a String, and values must have an entry at count, or the cast or
            // the indexing throws.
            String name = (String) argsState.values[argsState.count++];
            Thread currentThread = Thread.currentThread();
            currentThread.setName(name);
        }
        return argsState;
    }
}
