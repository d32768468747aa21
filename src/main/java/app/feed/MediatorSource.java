package app.feed;

import androidx.lifecycle.LiveData;

/** One source a LiveEvent follows: the LiveEvent (mediator) and the source it follows. */
public final class MediatorSource {
    public final LiveEvent<?> mediator;
    public final LiveData<?> source;

    public MediatorSource(LiveEvent<?> mediator, LiveData<?> source) {
        this.mediator = mediator;
        this.source = source;
    }
}
