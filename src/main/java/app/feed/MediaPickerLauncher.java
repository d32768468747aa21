/*
 * Starts the media picker activity for a result under request code 3746, passing the surface flag
 * and the media items the composer already holds.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.composer.media.picker.fragment.MediaPickerActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens the media picker for a composer (request 3746), with the media it already holds. */
public final class MediaPickerLauncher {
    public static final int REQUEST_CODE = 3746;

    private MediaPickerLauncher() {
    }

    public static void launch(Activity activity, List mediaItems, boolean surfaceFlag) {
        // A null list is sent as an empty one. A non-null list is copied into an ArrayList, the
        // type the parcelable list extra takes.
        Intent intent = new Intent(activity, MediaPickerActivity.class)
                .putExtra("extra_media_picker_surface_flag", surfaceFlag)
                .putParcelableArrayListExtra(PickerFragment.EXTRA_MEDIA_ITEMS, mediaItems == null ? new ArrayList<>() : new ArrayList<>(mediaItems));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
