/*
 * At class initialization, loads every CoroutineExceptionHandler provider visible to that
 * interface's class loader and keeps them in services as an eagerly built list.
 */
package app.feed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public final class ServiceRegistry2 {
    public static final List services;

    static {
        Iterator<CoroutineExceptionHandler> it = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
        Preconditions6.checkNotNull(it, "$this$asSequence");
        ServiceSequence sequence = new IteratorServiceSequence(it);
        Preconditions6.checkNotNull(sequence, "$this$constrainOnce");
        // The sequence is wrapped to allow a single pass unless it is already constrained, then
        // read to the end, so all providers are created here, once.
        services = SequenceUtils.toList(!(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence(sequence) : sequence);
    }
}
