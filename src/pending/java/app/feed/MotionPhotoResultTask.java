/*
 * Final step after motion-photo extraction. It cancels the progress dialog, saves the rebuilt
 * items through the fragment's saver with the "camera_roll" source, then applies the selection on
 * the saver's fragment.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class MotionPhotoResultTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.photos.simplepicker.SimplePickerFragment$16$1";
    public final MotionPhotoExtractTask extractTask;
    public final ImmutableList items;

    public MotionPhotoResultTask(MotionPhotoExtractTask motionPhotoExtractTask, ImmutableList immutableList) {
        this.extractTask = motionPhotoExtractTask;
        this.items = immutableList;
    }

    @Override
    public final void run() {
        // The dialog is cancelled before saving, so it goes away even if a later call throws.
        this.extractTask.progressDialog.cancel();
        MotionPhotoSaver motionPhotoSaver = this.extractTask.fragment.motionPhotoSaver;
        MotionPhotoSaver.saveItems(motionPhotoSaver, this.items, "camera_roll");
        DrawerEventType.applySelection(motionPhotoSaver.fragment);
    }
}
