/*
 * Collects logger parameters through setters that return the builder, so calls chain. Timestamp
 * has no setter.
 */
package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Builds {@link com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams}. */
public final class FreddieLoggerParamsBuilder {
    public String eventName;
    public ThreadKey threadKey;
    public long timestamp;
    public String surface;

    public FreddieLoggerParamsBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public FreddieLoggerParamsBuilder setThreadKey(ThreadKey threadKey) {
        this.threadKey = threadKey;
        return this;
    }

    public FreddieLoggerParamsBuilder setSurface(String surface) {
        this.surface = surface;
        return this;
    }

    /**
     * Writes the same surface field as setSurface, so whichever is called last wins.
     */
    public FreddieLoggerParamsBuilder setSource(String source) {
        return setSurface(source);
    }
}
