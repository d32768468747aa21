/*
 * Marks a deferred load as finished and hands the source's current item, if there is one, to the
 * sink's receiver. Once the sink reports it is ready, it posts a LoadEvent.
 */
package app.feed;

public final class DeferredLoad {
    public final DeferredSink sink;
    public boolean finished;
    public final LoadSource source;

    public DeferredLoad(DeferredSink sink, LoadSource loadSource) {
        this.sink = sink;
        this.source = loadSource;
    }

    public final void finish() {
        this.finished = true;
        // With no sink, only the finished flag changes.
        if (this.sink != null) {
            DataItem item = this.source.getItem();
            if (item != null) {
                this.sink.notifyingReceiver.add(item);
            }
            if (this.sink.isReady()) {
                this.sink.notifyingReceiver.post(new LoadEvent());
            }
        }
    }
}
