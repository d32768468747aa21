package app.feed;

import com.facebook.ipc.media.MediaItem;

/** Records the clicked item on the target when the selection handler takes it. */
public class ClickCallback2 implements Runnable {
    public final ItemClickTarget target;
    public final ComponentContext2 context;
    public final MediaSelectionState handler;
    public final MediaItem item;

    public ClickCallback2(ItemClickTarget target, ComponentContext2 context, MediaSelectionState handler, MediaItem item) {
        this.target = target;
        this.context = context;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void run() {
        target.lastClicked = item;
    }
}
