/*
 * Starts a block on the calling thread under the completion's context merged with an extra
 * context, and picks one of three coroutine wrappers by how the context changed. It returns the
 * block's result directly or COROUTINE_SUSPENDED. It throws when the merged job is no longer
 * active, or when the block failed before suspending.
 */
package app.feed;

public final class UndispatchedRunner {
    public static final Object startUndispatched(CoroutineContext coroutineContext, BinaryOp block, Continuation completion) {
        CoroutineContext oldContext = completion.getCoroutineContext();
        CoroutineContext context = oldContext.plus(coroutineContext);
        JobState jobState = (JobState) context.get(JobState.KEY);
        // A job that is present but inactive stops the call before the block runs and surfaces the
        // job's cancellation exception; a context without a job skips this check.
        if (jobState != null && !jobState.isActive()) {
            throw jobState.getCancellationException();
        }
        Object result;
        // This is a reference comparison: only when merging yields the very same context object is
        // the block started in place, with no thread-context change.
        if (context == oldContext) {
            ScopedCoroutine undispatchedCoroutine = new ScopedCoroutine(context, completion);
            result = UndispatchedStarter.startOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
        } else {
            KeyObject key = CoroutineExceptionKey.INSTANCE;
            // When the CoroutineExceptionKey elements differ, the block starts through
            // startCancellable on a ResumeOnceContinuation, and the decision field then settles
            // whether the block has already resumed.
            if (!Preconditions6.areEqual((CoroutineExceptionKey) context.get(key), (CoroutineExceptionKey) oldContext.get(key))) {
                ResumeOnceContinuation dispatched = new ResumeOnceContinuation(context, completion);
                dispatched.initParentJob();
                CoroutineStarter.startCancellable(block, dispatched, dispatched);
                // Claims the suspension unless the block has already resumed.
                boolean suspended;
                while (true) {
                    // Decision 0 means undecided, and the compare-and-set to 1 marks suspension; 2
                    // means the block already resumed, and any other value is reported as already
                    // suspended.
                    int decision = dispatched._decision;
                    if (decision != 0) {
                        if (decision != 2) {
                            throw new IllegalStateException("Already suspended");
                        }
                        suspended = false;
                        break;
                    }
                    if (ResumeOnceContinuation.decisionUpdater.compareAndSet(dispatched, 0, 1)) {
                        suspended = true;
                        break;
                    }
                }
                if (suspended) {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    // The state is unwrapped from a StateBox that holds a non-null state, and a
                    // FailureResult is rethrown as its cause.
                    result = dispatched.getState();
                    StateBox box = (StateBox) (!(result instanceof StateBox) ? null : result);
                    if (box != null) {
                        BoxedState state = box.state;
                        if (state != null) {
                            result = state;
                        }
                    }
                    if (result instanceof FailureResult) {
                        throw sneakyThrow(((FailureResult) result).cause);
                    }
                }
            } else {
                ScopedCoroutineUndispatched scopedCoroutineUndispatched = new ScopedCoroutineUndispatched(context, completion);
                // Here the exception-key element is the same but the context differs, so the
                // thread context is switched for the block and restored in finally, even if the
                // block throws.
                Object savedState = ThreadContextHelper.updateThreadContext(context, null);
                try {
                    result = UndispatchedStarter.startOrReturn(scopedCoroutineUndispatched, scopedCoroutineUndispatched, block);
                } finally {
                    ThreadContextHelper.restoreThreadContext(context, savedState);
                }
            }
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Preconditions6.checkNotNull(completion, "frame");
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any throwable, checked ones included, propagates
        // unchanged; the RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
