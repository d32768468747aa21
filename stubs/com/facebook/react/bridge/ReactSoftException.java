// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the channel through which
// React reports errors it recovers from: each goes to the listeners added, or to the log when there are none.
package com.facebook.react.bridge;

import android.util.Log;

import app.feed.ReactSoftExceptionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactSoftException {
    private static final List<ReactSoftExceptionListener> listeners = new CopyOnWriteArrayList<>();

    private ReactSoftException() {}

    public static void addListener(ReactSoftExceptionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void logSoftException(String category, Throwable cause) {
        if (listeners.isEmpty()) {
            Log.e(category, "Unhandled SoftException", cause);
        }
        for (ReactSoftExceptionListener listener : listeners) {
            listener.logSoftException(category, cause);
        }
    }
}
