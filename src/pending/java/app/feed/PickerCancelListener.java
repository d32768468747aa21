/*
 * Media-item listener that asks the picker fragment to handle the selection on any change whose
 * number is not Constants.ORDINAL_0. Its start and stop hooks do nothing.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;

public final class PickerCancelListener implements MediaItemListener {
    public final DrawerEventType fragment;

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    public PickerCancelListener(DrawerEventType drawerEventType) {
        this.fragment = drawerEventType;
    }

    @Override
    public final void onItemChanged(MediaItem mediaItem, Integer num) {
        if (num != Constants.ORDINAL_0) {
            this.fragment.handleSelection();
        }
    }
}
