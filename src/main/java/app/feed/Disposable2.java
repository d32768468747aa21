package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** The callback of one asynchronous fetch: told its result, or why it failed. */
public interface Disposable2 extends FutureCallback<Object> {
}
