/*
 * Wraps a UnaryFunction as a job node: invoke casts its argument to Throwable, hands it through
 * onCompletion to the handler, and returns UnitResult.INSTANCE.
 */
package app.feed;

/**
 * Job node that passes the completion cause on to the given handler.
 */
public final class InvokeOnCompletionHandler extends JobNode {
	public final UnaryFunction handler;

	public InvokeOnCompletionHandler(JobState job, UnaryFunction handler) {
		super(job);
		this.handler = handler;
	}

	@Override
	public final void onCompletion(Throwable cause) {
		handler.invoke(cause);
	}

	@Override
	public final Object invoke(Object cause) {
		// A non-Throwable argument throws ClassCastException here; null passes through as a null
		// cause.
		onCompletion((Throwable) cause);
		return UnitResult.INSTANCE;
	}

	@Override
	public final String toString() {
		return "InvokeOnCompletion[" + getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this)) + ']';
	}
}
