/*
 * Wraps a ThreadManager in the Callback5 type; it only stores the reference.
 */
package app.feed;

public final class ThreadManagerRef implements Callback5 {
    public final ThreadManager threadManager;

    public ThreadManagerRef(ThreadManager threadManager) {
        this.threadManager = threadManager;
    }
}
