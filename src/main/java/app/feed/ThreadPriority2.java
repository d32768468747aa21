package app.feed;

/** Priority a worker thread is created with, most urgent first. */
public enum ThreadPriority2 {
    URGENT,
    FOREGROUND
}
