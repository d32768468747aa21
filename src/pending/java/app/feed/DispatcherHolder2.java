package app.feed;

/**
 * Same key object as CoroutineContextHolder.key, shared by reference.
 */
public final class DispatcherHolder2 {
    public static final CoroutineContextKey dispatcher = CoroutineContextHolder.key;
}
