/*
 * Media-item listener that runs the fragment's selection handling only for changes numbered
 * Constants.ORDINAL_1, and only when the picker was opened from the PROFILEPIC, COVERPHOTO or
 * HOLIDAY_CARDS entry point.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

public final class PickerSelectionListener implements MediaItemListener {
    public final DrawerEventType fragment;

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    public PickerSelectionListener(DrawerEventType drawerEventType) {
        this.fragment = drawerEventType;
    }

    @Override
    public final void onItemChanged(MediaItem mediaItem, Integer num) {
        // Changes with any other number are ignored.
        if (num == Constants.ORDINAL_1) {
            boolean z = false;
            SimplePickerLauncherConfiguration launcherConfiguration = this.fragment.launcherConfiguration;
            // Each level of the configuration may be null, and any null leaves z false, so nothing
            // happens.
            if (launcherConfiguration != null) {
                SimplePickerConfiguration simplePickerConfiguration = launcherConfiguration.simplePickerConfiguration;
                if (simplePickerConfiguration != null) {
                    MediaEntryPointConverter entryPoint = simplePickerConfiguration.entryPoint;
                    // For example, a COVERPHOTO entry point sets z to true, while any entry point
                    // outside these three leaves it false.
                    if (entryPoint == MediaEntryPointConverter.PROFILEPIC || entryPoint == MediaEntryPointConverter.COVERPHOTO || entryPoint == MediaEntryPointConverter.HOLIDAY_CARDS) {
                        z = true;
                    }
                }
            }
            if (z) {
                this.fragment.handleSelection();
            }
        }
    }
}
