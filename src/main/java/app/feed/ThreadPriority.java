package app.feed;

import android.os.Process;

/** The priorities the app's threads are made with, as the platform's thread priority values. */
public enum ThreadPriority {
    URGENT(Process.THREAD_PRIORITY_URGENT_DISPLAY),
    NORMAL(Process.THREAD_PRIORITY_DEFAULT),
    BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND);

    public final int androidPriority;

    ThreadPriority(int androidPriority) {
        this.androidPriority = androidPriority;
    }
}
