/*
 * Menu click handler that requests write-external-storage permission on the host activity and
 * continues in SavePhotoPermissionCallback, which reads this object's presenter and mediaItem.
 */
package app.feed;

import android.view.MenuItem;

public final class StoragePermissionMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final MediaMenuPresenter presenter;
    public final MediaModel mediaItem;

    public StoragePermissionMenuItemClickListener(MediaMenuPresenter presenter, MediaModel mediaItem) {
        this.presenter = presenter;
        this.mediaItem = mediaItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        MediaGalleryHost host = this.presenter.host;
        SavePhotoPermissionCallback callback = new SavePhotoPermissionCallback(this);
        host.permissions.forActivity(host.activity).request(permissions, callback);
        return true;
    }
}
