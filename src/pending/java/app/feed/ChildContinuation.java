/*
 * Job node that, when its job is cancelled, passes the job's cancellation exception to a linked
 * cancellable continuation. handleException either lets a reusable delegate keep that cause for
 * later, or cancels the continuation and calls detachChild on it.
 */
package app.feed;

import java.util.concurrent.CancellationException;

public final class ChildContinuation extends JobNodeBase {
    public final CancellableContinuation continuation;

    public ChildContinuation(JobState jobState, CancellableContinuation cancellableContinuation) {
        super(jobState);
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Throwable or this cast throws; the unit result is returned in
        // every other case.
        handleException((Throwable) value);
        return UnitResult.INSTANCE;
    }

    @Override
    public final void handleException(Throwable throwable) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // The cause is taken from the job, not from the argument.
        CancellationException cause = super.job.getCancellationException();
        // A reusable continuation may take over the cancellation cause instead of being cancelled here.
        boolean postponed = false;
        // Only resume mode 0 with a ReusableCancellable delegate can postpone; every other case
        // cancels directly below.
        if (((DispatchedTaskBase) cancellableContinuation).resumeMode == 0) {
            Continuation delegate = cancellableContinuation.primary;
            ReusableCancellable reusableCancellable = (ReusableCancellable) (!(delegate instanceof ReusableCancellable) ? null : delegate);
            if (reusableCancellable != null) {
                while (true) {
                    Object state = reusableCancellable._reusableCancellableContinuation;
                    // For the undefined marker, the cause is stored in its place by
                    // compare-and-set, with a retry if the state changed meanwhile; a Throwable
                    // already stored also counts as postponed.
                    if (Preconditions6.areEqual(state, UndefinedMarker.MARKER)) {
                        if (!ReusableCancellable.reusableUpdater.compareAndSet(reusableCancellable, UndefinedMarker.MARKER, cause)) {
                            continue;
                        }
                    } else if (!(state instanceof Throwable)) {
                        // Any other state is cleared to null and the loop ends without postponing,
                        // so the continuation is cancelled below.
                        if (ReusableCancellable.reusableUpdater.compareAndSet(reusableCancellable, state, null)) {
                            break;
                        }
                        continue;
                    }
                    postponed = true;
                    break;
                }
            }
        }
        if (!postponed) {
            CancellableContinuation.cancel(cancellableContinuation, cause);
            CancellableContinuation.detachChild(cancellableContinuation);
        }
    }

    @Override
    public final String toString() {
        return "ChildContinuation[" + this.continuation + ']';
    }
}
