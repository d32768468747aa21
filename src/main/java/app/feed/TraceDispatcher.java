package app.feed;

import android.os.Looper;
import android.util.Printer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installed as a Looper's message logging, hands each line (">>>>> Dispatching to ..." before a
 * message, "<<<<< Finished to ..." after it) to its listeners. enabled tells whether a dispatch
 * section is open.
 */
public final class TraceDispatcher implements Printer {
    public boolean enabled;
    private final List<TraceListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(TraceListener listener) {
        listeners.add(listener);
    }

    public void install(Looper looper) {
        looper.setMessageLogging(this);
    }

    @Override
    public void println(String line) {
        for (TraceListener listener : listeners) {
            listener.onMessage(line);
        }
    }
}
