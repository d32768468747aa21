package app.feed;

import com.facebook.webrtc.call.Call;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for the call engine's core (the maker's native WebRTC engine). It keeps the calls it
 * was told of by id, the current call id and the data-channel messages, and tells its listeners of
 * each change. Its tasks (CallStartTask, CallEndTask, ...) run on its executor.
 */
public final class WebrtcEngineCore {
    public final Executor executor;
    public final Map<Long, Call> calls = new ConcurrentHashMap<>();
    public final List<Consumer<Call>> listeners = new CopyOnWriteArrayList<>();
    public final List<String> dataMessages = new CopyOnWriteArrayList<>();
    public volatile long currentCallId;

    public WebrtcEngineCore(Executor executor) {
        this.executor = executor;
    }

    /** Sets the call's state and tells the listeners. */
    void changed(Call call, String state) {
        if (state != null) {
            call.state = state;
        }
        for (Consumer<Call> listener : listeners) {
            listener.accept(call);
        }
    }
}
