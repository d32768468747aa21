/*
 * Coroutine context element that handles an exception for a given context; callers look it up in a
 * context under Key.
 */
package app.feed;

import java.lang.reflect.InvocationTargetException;

public interface CoroutineExceptionHandler extends CoroutineElement {

    DefaultKeyMarker Key = DefaultKeyMarker.INSTANCE;

    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
