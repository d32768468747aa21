package app.feed;

/**
 * Callback receiving either a failure throwable or a result object.
 */
public interface ResultCallback4 {
    void onFailure(Throwable th);

    void onResult(Object obj);
}
