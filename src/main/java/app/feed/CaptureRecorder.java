package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Times the camera's video takes: a take runs from start to stop, and at most the timeout (ms).
 * The policy says what a take that reaches the timeout does: stop there (STOP_AT_TIMEOUT) or be
 * dropped (DISCARD_AT_TIMEOUT).
 */
public final class CaptureRecorder {
    public static final int STOP_AT_TIMEOUT = 0;
    public static final int DISCARD_AT_TIMEOUT = 1;
    public static final int DEFAULT_POLICY = STOP_AT_TIMEOUT;
    /** A take is at most a minute long. */
    public static final long DEFAULT_TIMEOUT = 60_000L;

    public final APAProviderShape0S0000000 provider;
    public final int policy;
    public final long timeoutMs;
    private long startedAtMs = -1;

    public CaptureRecorder(APAProviderShape0S0000000 provider, int policy, long timeoutMs) {
        this.provider = provider;
        this.policy = policy;
        this.timeoutMs = timeoutMs;
    }

    public void start(long nowMs) {
        startedAtMs = nowMs;
    }

    public boolean isRecording() {
        return startedAtMs >= 0;
    }

    /** Ends the take: its length in ms, at most the timeout; -1 when none ran or the policy drops it. */
    public long stop(long nowMs) {
        if (startedAtMs < 0) {
            return -1;
        }
        long length = nowMs - startedAtMs;
        startedAtMs = -1;
        if (length > timeoutMs) {
            return policy == DISCARD_AT_TIMEOUT ? -1 : timeoutMs;
        }
        return length;
    }

    public void reset() {
        startedAtMs = -1;
    }
}
