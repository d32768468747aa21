/*
 * Callback for a pending fetch. On success it builds a gallery fragment for one media item, sets
 * it up for the simple picker, changes the picker's UI state and adds the gallery under the picker
 * root. On failure it only reports an error. The fetched result itself is not read.
 */
package app.feed;

import com.facebook.ipc.media.MediaIdKey;
import com.facebook.lasso.R;

public final class SimplePickerOpenTask extends AbstractFutureCallback {
    public final DrawerEventType fragment;
    public final MediaIdKey mediaIdKey;

    public SimplePickerOpenTask(DrawerEventType drawerEventType, MediaIdKey mediaIdKey) {
        this.fragment = drawerEventType;
        this.mediaIdKey = mediaIdKey;
    }

    @Override
    public final void onSuccess(Object obj) {
        TaggablePhotoGalleryFragment taggablePhotoGalleryFragment = new TaggablePhotoGalleryFragment();
        MediaIdKey mediaIdKey = this.mediaIdKey;
        DrawerEventType drawerEventType = this.fragment;
        // Both tagging and face boxes follow the configuration's taggingEnabled flag.
        // launcherConfiguration and its simplePickerConfiguration must be non-null here, or this
        // line throws NullPointerException.
        boolean z = drawerEventType.launcherConfiguration.simplePickerConfiguration.taggingEnabled;
        PickerEventListener pickerEventListener = new PickerEventListener(drawerEventType);
        PickerMode pickerMode = PickerMode.SIMPLEPICKER;
        String str = drawerEventType.sessionId;
        // The remaining fields get empty defaults: no profiles, tags, media item or entry point,
        // and zero position, offset and timestamp.
        taggablePhotoGalleryFragment.taggingProfiles = null;
        taggablePhotoGalleryFragment.initialTags = null;
        taggablePhotoGalleryFragment.mediaIdKey = mediaIdKey;
        taggablePhotoGalleryFragment.taggingEnabled = z;
        // Editing is always off here, whatever the configuration says.
        taggablePhotoGalleryFragment.editingEnabled = false;
        taggablePhotoGalleryFragment.faceBoxesEnabled = z;
        taggablePhotoGalleryFragment.eventListener = pickerEventListener;
        taggablePhotoGalleryFragment.pickerMode = pickerMode;
        taggablePhotoGalleryFragment.sessionId = str;
        taggablePhotoGalleryFragment.fromCamera = false;
        taggablePhotoGalleryFragment.mediaItem = null;
        taggablePhotoGalleryFragment.initialPosition = 0;
        taggablePhotoGalleryFragment.initialOffset = 0;
        taggablePhotoGalleryFragment.entryPoint = null;
        taggablePhotoGalleryFragment.startTimestamp = 0L;
        taggablePhotoGalleryFragment.launchedFromComposer = false;
        DrawerEventType.setUiState(drawerEventType, 4);
        FragmentChange beginTransaction = this.fragment.getFragmentManagerHost().beginTransaction();
        // The "GALLERY_FRAGMENT" tag lets the fragment manager find this fragment again by tag.
        beginTransaction.add(R.id.simple_picker_root, taggablePhotoGalleryFragment, "GALLERY_FRAGMENT");
        beginTransaction.transition = 4097;
        beginTransaction.commit();
    }

    /**
     * On failure no gallery is opened; an error is logged under the "SimplePickerFragment"
     * category.
     */
    @Override
    public final void onFailure(Throwable th) {
        ((ErrorReporter2) ServiceLocator2.getService(17, 41602, this.fragment.injectionContext)).logError("SimplePickerFragment", "Unable to fetch tagging data");
    }
}
