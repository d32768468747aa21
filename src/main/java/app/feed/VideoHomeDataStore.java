package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The Watch data loads made so far, in order (binding 33892): the Watch screen reads the latest for its video. */
public final class VideoHomeDataStore {
    public final List<VideoHomeRequest> loads = new ArrayList<>();

    public synchronized void add(VideoHomeRequest request) {
        loads.add(request);
    }

    public synchronized VideoHomeRequest latest() {
        return loads.isEmpty() ? null : loads.get(loads.size() - 1);
    }
}
