/*
 * Applies a newly loaded avatar URI to the controller's state, its avatar view and its adapter.
 * The URI also becomes the default when defaultUri is still null or Uri.EMPTY, and every URI
 * replaces currentUri. The view and the adapter are each skipped when null, and the adapter is
 * refreshed through notifyDataSetChanged.
 */
package app.feed;

import android.net.Uri;

import com.facebook.drawee.fbpipeline.FbDraweeView;

public final class AvatarUriListener implements UriListener {
    public final AvatarController mAvatarController;

    public AvatarUriListener(AvatarController avatarController) {
        this.mAvatarController = avatarController;
    }

    @Override
    public final void onUriLoaded(Uri uri) {
        if (this.mAvatarController.avatarState.defaultUri == null || Uri.EMPTY.equals(this.mAvatarController.avatarState.defaultUri)) {
            this.mAvatarController.avatarState.defaultUri = uri;
        }
        this.mAvatarController.avatarState.currentUri = uri;
        FbDraweeView avatarView = this.mAvatarController.avatarView;
        if (avatarView != null) {
            AvatarController.bindAvatar(this.mAvatarController, avatarView, null, uri);
        }
        AddDesignAdapter addDesignAdapter = this.mAvatarController.adapter;
        if (addDesignAdapter != null) {
            addDesignAdapter.avatarUri = uri;
            addDesignAdapter.notifyDataSetChanged();
        }
    }
}
