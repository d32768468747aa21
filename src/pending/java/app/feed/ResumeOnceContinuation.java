/*
 * Delivers a continuation's result at most once, settling the race between resumption and
 * suspension through the atomic _decision field. resume hands off to tryResume. If _decision is 0,
 * tryResume moves it to 2 and returns. If it is already 1, it unwraps the result and dispatches it
 * to the intercepted delegate. Any other value means a second resume and throws.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceContinuation extends AbstractResumeContinuation {
    /**
     * Updates _decision by compare-and-set; the updater requires the named field to be a volatile
     * int.
     */
    public static final AtomicIntegerFieldUpdater _decision$FU = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision");
    public volatile int _decision = 0;

    public ResumeOnceContinuation(ContinuationContext continuationContext, DelegateContinuation continuation) {
        super(continuationContext, continuation);
    }

    @Override // app.feed.AbstractResumeContinuation
    public final void resume(Object obj) {
        tryResume(obj);
    }

    @Override // app.feed.AbstractResumeContinuation
    public final void tryResume(Object obj) {
        // Resuming while still undecided only records the decision; after suspension the result is dispatched.
        boolean resumedBeforeSuspend;
        // The loop repeats only when the compare-and-set loses to a concurrent change of
        // _decision.
        while (true) {
            int n = this._decision;
            if (n != 0) {
                if (n != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                resumedBeforeSuspend = false;
                break;
            }
            if (_decision$FU.compareAndSet(this, 0, 2)) {
                resumedBeforeSuspend = true;
                break;
            }
        }
        if (resumedBeforeSuspend) {
            return;
        }
        CoroutineDispatchers.dispatch(CoroutineIntercepted.intercepted(super.delegate), ResultUnwrapper.unwrapResult(obj, super.delegate));
    }
}
