/*
 * Media-item listener that refreshes the picker fragment on every change, whatever item or number
 * arrives. Its start and stop hooks do nothing.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;

public final class PickerRefreshListener implements MediaItemListener {
    public final DrawerEventType fragment;

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    public PickerRefreshListener(DrawerEventType drawerEventType) {
        this.fragment = drawerEventType;
    }

    @Override
    public final void onItemChanged(MediaItem mediaItem, Integer num) {
        DrawerEventType.refresh(this.fragment);
    }
}
