package app.feed;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.photos.base.photos.PhotoFetchInfo;
import com.facebook.photos.data.method.FetchPhotosMetadataParams;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class SavePhotoPermissionCallback extends BasePermissionCallback {
    /**
     * Supplies both the presenter and the media item that the callbacks read.
     */
    public final StoragePermissionMenuItemClickListener outer;

    public SavePhotoPermissionCallback(StoragePermissionMenuItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onPermissionDenied() {
        MediaMenuPresenter presenter = this.outer.presenter;
        presenter.host.errorHandler.show(new StringResourceMessage(R.string.permission_not_granted));
    }

    @Override
    public final void onPermissionGranted() {
        StoragePermissionMenuItemClickListener menuItem = this.outer;
        MediaMenuPresenter presenter = menuItem.presenter;
        SetCoverPhotoActionsGenerator setCoverPhotoActions = presenter.coverPhotoActions;
        MediaModel mediaItem = menuItem.mediaItem;
        PhotoFetchCallback callback = new PhotoFetchCallback(presenter);
        ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(GSTModelShape1S0000000.A3C((GraphQLObject) mediaItem.getHighResImage())));
        // The fetched image is delivered to PhotoFetchCallback on the cover photo actions'
        // executor.
        setCoverPhotoActions.photoStore.fetchImage(imageRequest, SetCoverPhotoActionsGenerator.callerContext).subscribe(callback, setCoverPhotoActions.executor);

        // Uses the list's toString form: two names a and b give "[a, b]". Entries without the
        // nested object are skipped, so tags that exist but yield nothing give "[]", and a missing
        // tags object gives null.
        String tags = null;
        if (this.outer.mediaItem.getTags() != null) {
            AbstractCollection<Object> tagsList = new LinkedList<>();
            Iterator iterator = this.outer.mediaItem.getTags().AHq(146).iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 tag = (GSTModelShape1S0000000) iterator.next();
                if (tag.AHd(1151) != null) {
                    tagsList.add(tag.AHd(1151).AHs(199));
                }
            }
            tags = tagsList.toString();
        }

        String attributionId = null;
        String attributionValue = null;
        // The primary attribution wins over the fallback, and attributionValue is set only when
        // its nested object is present.
        if (this.outer.mediaItem.getAttribution() != null) {
            attributionId = this.outer.mediaItem.getAttribution().AHs(199);
            if (this.outer.mediaItem.getAttribution().AHd(1421) != null) {
                attributionValue = this.outer.mediaItem.getAttribution().AHd(1421).AHs(226);
            }
        } else if (this.outer.mediaItem.getFallbackAttribution() != null) {
            attributionId = this.outer.mediaItem.getFallbackAttribution().AHs(199);
            if (this.outer.mediaItem.getFallbackAttribution().AHd(1422) != null) {
                attributionValue = this.outer.mediaItem.getFallbackAttribution().AHd(1422).AHs(226);
            }
        }

        String copyrighting = null;
        if (this.outer.mediaItem.getCopyright() != null) {
            copyrighting = this.outer.mediaItem.getCopyright().AHs(199);
        }

        // Always set, even when the time is 0, which gives "0".
        String createdTime = Long.toString(this.outer.mediaItem.getCreatedTime());

        String numLikers = null;
        if (this.outer.mediaItem.getLikers() != null) {
            // The count of the likers list, so 12 likers give "12".
            numLikers = Integer.toString(this.outer.mediaItem.getLikers().AHq(314).size());
        }

        String message = null;
        if (this.outer.mediaItem.getMessage() != null) {
            message = this.outer.mediaItem.getMessage().AHs(226);
        }

        TagAnalyticsLogger.logEvent(this.outer.presenter.host.analyticsContext, "click_bottom_sheet_save_photo");

        StoragePermissionMenuItemClickListener storagePermListener = this.outer;
        MediaMenuPresenter mediaMenuPresenter = storagePermListener.presenter;
        TaskRunner3 taskRunner = mediaMenuPresenter.host.networkQueue;

        Integer taskKey = 2005;

        // parseLong throws NumberFormatException if the id is not a decimal number.
        long mediaId = Long.parseLong(storagePermListener.mediaItem.getId());

        ServiceOperationFactoryProvider serviceOperationFactory = mediaMenuPresenter.host.serviceOperationFactory;

        // The metadata request covers this single id.
        ArrayList list = ArrayListFactory.newArrayList(new Long[]{mediaId});

        PhotoFetchInfo info = new PhotoFetchInfo(FetchCause2.UNKNOWN, MediaGalleryHost.SOURCE_TAG);

        Bundle bundle = new Bundle();
        FetchPhotosMetadataParams fetchPhotosMetadataParams = new FetchPhotosMetadataParams(list, info);
        bundle.putParcelable("fetchPhotosMetadataParams", fetchPhotosMetadataParams);

        BlueServiceOperationFactory factory = serviceOperationFactory.factory;

        PhotoFetchInfo innerInfo = fetchPhotosMetadataParams.A00;
        taskRunner.run(
                taskKey,
                factory.newInstance(
                        "fetch_photos_extra_logging_metadata",
                        bundle,
                        1,
                        innerInfo == null ? null : innerInfo.A00).C6c(),
                new MetadataCallback(this, copyrighting, createdTime, numLikers, tags, message, attributionId, attributionValue));
    }
}
