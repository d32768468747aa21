package app.feed;

/** Outcome of an asynchronous camera step: done, failed with a cause, or cut short. */
public abstract class AbstractCallback {
    public abstract void onSuccess();

    public abstract void onFailure(Throwable t);

    public abstract void onInterrupted();
}
