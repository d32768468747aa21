/*
 * Supplies one user-scoped SequenceCounter whose two atomic integers, sequence starting at 1 and
 * counter at 0, can be updated from any thread. getInstance locks on the class and ensures the
 * SingletonHolder exists. It creates a counter only when needsInstance asks for one, and it
 * releases the holder in finally, even if construction throws.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.atomic.AtomicInteger;

@UserScoped
public final class SequenceCounter {
    public static SingletonHolder singletonHolder;
    public final AtomicInteger sequence = new AtomicInteger(1);
    public final AtomicInteger counter = new AtomicInteger(0);

    public static final SequenceCounter getInstance(InjectorContext injectorLike) {
        SequenceCounter sequenceCounter;
        synchronized (SequenceCounter.class) {
            singletonHolder = SingletonHolder.ensure(singletonHolder);
            try {
                if (singletonHolder.needsInstance(injectorLike)) {
                    singletonHolder.getInjector();
                    singletonHolder.A00 = new SequenceCounter();
                }
                sequenceCounter = (SequenceCounter) singletonHolder.A00;
            } finally {
                singletonHolder.release();
            }
        }
        return sequenceCounter;
    }
}
