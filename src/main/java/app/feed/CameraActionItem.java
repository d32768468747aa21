package app.feed;

import android.view.Menu;

import com.facebook.lasso.R;

/**
 * The camera's help item in its action group: a tap opens the camera's tutorial. It keeps the
 * fragment, its callbacks and its helper for the item's view.
 */
public final class CameraActionItem extends ActionItem {
    public final CameraFragment fragment;
    public final EditController editController;
    public final CameraCallbacks callbacks;
    public final FbHelper fbHelper;

    public CameraActionItem(CameraFragment fragment, EditController editController, CameraCallbacks callbacks,
            FbHelper fbHelper) {
        super((Menu) null, 0, 0, fbHelper.getAndroidContext().getText(R.string.camera_action_tutorial));
        this.fragment = fragment;
        this.editController = editController;
        this.callbacks = callbacks;
        this.fbHelper = fbHelper;
    }

    @Override
    public boolean invoke() {
        editController.openTutorials();
        return true;
    }
}
