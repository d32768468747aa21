package app.feed;

/** Lock held while a thread row builds its highlighted snippet. */
public final class ThreadRowRenderLock {
    private ThreadRowRenderLock() {
    }
}
