/*
 * Media-item listener that calls the fragment's handleDone on every change, whatever item and
 * number arrive. Its start and stop hooks do nothing.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;

public final class PickerDoneListener implements MediaItemListener {
    public final DrawerEventType fragment;

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    public PickerDoneListener(DrawerEventType drawerEventType) {
        this.fragment = drawerEventType;
    }

    @Override
    public final void onItemChanged(MediaItem mediaItem, Integer num) {
        this.fragment.handleDone();
    }
}
