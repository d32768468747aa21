package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the state of one messenger session that is built from FreddieMessengerParams. It keeps
 * three atomic token counters, a last-seen time, an active flag and an optional thread id, and the
 * volatile and atomic fields let other threads read or update them.
 */
public final class FreddieMessengerSession {

    public final int pollMode;
    public final AtomicInteger retryTokens;
    public final AtomicInteger pollTokens;
    public final AtomicInteger syncTokens;
    public final AtomicLong lastSeenTime;
    public final DataFetchHandler callback;
    public final FreddieMessengerParams params;
    public final long sessionId;
    public volatile boolean active;
    public volatile Long threadId;

    public FreddieMessengerSession(FreddieMessengerParams freddieMessengerParams, DataFetchHandler dataFetchHandler, MillisClock millisClock) {
        // All three token counters start at 20.
        retryTokens = new AtomicInteger(20);
        pollTokens = new AtomicInteger(20);
        syncTokens = new AtomicInteger(20);
        lastSeenTime = new AtomicLong(0);
        active = true;
        params = freddieMessengerParams;
        sessionId = freddieMessengerParams.sessionKey.getId();
        long rawThreadId = freddieMessengerParams.threadId;
        // 10000000001L stands for "no thread"
        boolean hasThreadId = false;
        if (rawThreadId != 10000000001L) {
            hasThreadId = true;
        }
        // A boxed null, not the sentinel value, is what marks the absence of a thread to readers
        // of threadId.
        threadId = hasThreadId ? Long.valueOf(rawThreadId) : null;
        callback = dataFetchHandler;
        // The unboxing cast throws NullPointerException for a null type and ClassCastException for
        // a non-Integer type. Known types map to fixed modes, for example type 8 gives pollMode 4,
        // and any type not listed gives 0.
        switch ((Integer) params.sessionKey.type) {
            case 0:
                pollMode = 1;
                break;
            case 1:
                pollMode = 2;
                break;
            case 2:
                pollMode = 7;
                break;
            case 3:
                pollMode = 8;
                break;
            case 8:
                pollMode = 4;
                break;
            case 9:
                pollMode = 13;
                break;
            default:
                pollMode = 0;
                break;
        }
        // Only a fresh session stamps lastSeenTime with the clock; a resumed one keeps 0.
        if (!freddieMessengerParams.isResumed) {
            lastSeenTime.set(millisClock.now());
        }
    }
}
