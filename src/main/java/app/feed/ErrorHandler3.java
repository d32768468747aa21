/*
 * Callback contract for handling a Throwable, returning a boolean to the caller.
 */
package app.feed;

public interface ErrorHandler3
{

    public abstract boolean onError(Throwable throwable);
}
