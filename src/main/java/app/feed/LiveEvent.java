package app.feed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A value observers follow for as long as their lifecycle is started (androidx MediatorLiveData):
 * it may be set directly and may follow other LiveEvents, each source with the observer that
 * turns the source's values into its own. sources keeps them by source LiveData.
 */
public class LiveEvent<T> extends MediatorLiveData<T> {
    public final Map<LiveData<?>, MediatorSource> sources = new HashMap<>();

    public LiveEvent() {
    }

    public LiveEvent(T value) {
        super(value);
    }

    @Override
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        super.addSource(source, onChanged);
        if (!sources.containsKey(source)) {
            sources.put(source, new MediatorSource(this, source));
        }
    }

    @Override
    public <S> void removeSource(LiveData<S> toRemove) {
        super.removeSource(toRemove);
        sources.remove(toRemove);
    }

    /** Stops following the source that entry stands for. */
    public void removeSource(MediatorSource entry) {
        removeSource(entry.source);
    }
}
