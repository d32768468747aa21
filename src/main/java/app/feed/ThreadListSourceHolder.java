/*
 * Event that carries one RichVideoPlayerParams, which is set in the constructor.
 */
package app.feed;

public final class ThreadListSourceHolder extends BaseEvent {
    public final RichVideoPlayerParams params;

    public ThreadListSourceHolder(RichVideoPlayerParams richVideoPlayerParams) {
        this.params = richVideoPlayerParams;
    }
}
