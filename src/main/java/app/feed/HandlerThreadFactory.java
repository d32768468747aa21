package app.feed;

import android.os.HandlerThread;

/** Makes the app's looper threads, each with its name and priority (not started). */
public final class HandlerThreadFactory {
    private static final HandlerThreadFactory INSTANCE = new HandlerThreadFactory();

    public static HandlerThreadFactory getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public HandlerThread createHandlerThread(String name, ThreadPriority priority) {
        return new HandlerThread(name, priority.androidPriority);
    }
}
