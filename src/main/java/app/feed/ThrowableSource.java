/*
 * Interface for objects that expose a single Throwable through getThrowable.
 */
package app.feed;

public interface ThrowableSource {

    Throwable getThrowable();
}
