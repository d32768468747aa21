package app.feed;

import com.facebook.ipc.media.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** The callbacks a media cell runs when its image is clicked, and what they recorded. */
public class ItemClickTarget {
    public final List<Runnable> callbacks = new ArrayList<>();
    public int clickCount;
    public MediaItem lastClicked;

    public void onItemClicked() {
        for (Runnable callback : new ArrayList<>(callbacks)) {
            callback.run();
        }
    }
}
