/*
 * Callback that reports an outcome as either an exception or an untyped result.
 */
package app.feed;

public interface ResultCallback11 {
    void onFailure(Exception exc);

    void onSuccess(Object obj);
}
