/*
 * Turns a fetched result into a launch of the edit gallery using photo ids only. The media entry's
 * id wins over the photo entry's, and useMediaPhoto records which one was taken. A non-empty
 * stickerText becomes full-size frame StickerParams. The config is rebuilt from one stored in the
 * activity's intent, or created fresh with all editing options, a new session id and the
 * upload_on_save extra, then written back to that intent and sent with the launch Intent. Fetch
 * failures are reported, toasted and finish the activity.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.facebook.ipc.editgallery.EditGalleryZoomCropParams;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.timeline.stagingground.StagingGroundActivity;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class StagingGroundProfileCallback extends AbstractFutureCallback {
    public final StagingGroundActivity activity;
    public final String stickerText;
    public final ErrorReporter2 errorReporter;

    public StagingGroundProfileCallback(StagingGroundActivity stagingGroundActivity, String str, ErrorReporter2 errorReporter) {
        this.activity = stagingGroundActivity;
        this.stickerText = str;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onFailureResult(Throwable th) {
        this.errorReporter.softReport("timeline_staging_ground", "Failed to fetch self profile picture", th);
        Toast.makeText(this.activity, "Failed to download profile picture", 0).show();
        this.activity.finish();
    }

    @Override
    public final void onSuccessResult(Object obj) {
        Uri uri2;
        String str;
        String str2;
        GSTModel model;
        GSTModel mediaPhoto;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result or null data leaves both ids null, so the missing-photo check below fails
        // the callback.
        if (graphQLResult == null || (model = (GSTModel) graphQLResult.data) == null) {
            uri2 = null;
            str2 = null;
            str = null;
        } else if (model.getModel(1091).getBoolean(175)) {
            onFailure(StagingGroundActivity.UNAVAILABLE_PHOTO_ERROR);
            return;
        } else {
            // Only ids (string 199) are read here; unlike the cover callback, no image URIs are
            // parsed.
            GSTModel photo = (GSTModel) model.getModel(1091).getTypedModel(-717715428, GSTModel.class, -2102613514);
            if (photo != null) {
                str2 = photo.getString(199);
            } else {
                str2 = null;
            }
            GSTModel media = (GSTModel) model.getModel(1091).getTypedModel(-712155547, GSTModel.class, -814692524);
            // The media id needs both the media model and its nested photo model.
            if (media != null && (mediaPhoto = (GSTModel) media.getTypedModel(-802164734, GSTModel.class, 996734747)) != null) {
                str = mediaPhoto.getString(199);
            } else {
                str = null;
            }
            GSTModel frame = (GSTModel) model.getModel(1091).getTypedModel(178851754, GSTModel.class, -1643865393);
            // The frame URI comes from the nested models 1344 and 714; any missing level leaves it
            // null.
            if (frame == null || frame.getModel(1344) == null || frame.getModel(1344).getModel(714) == null) {
                uri2 = null;
            } else {
                uri2 = Uri.parse(frame.getModel(1344).getModel(714).getString(500));
            }
        }
        // Fails only when both ids are empty, since no URI is read in this callback.
        if (TextUtils.isEmpty(str2) && TextUtils.isEmpty(str)) {
            onFailure(StagingGroundActivity.MISSING_PHOTO_ERROR);
            return;
        }
        // For example, photo id "p" and media id "m" give "m"; an empty media id keeps "p".
        if (!TextUtils.isEmpty(str)) {
            str2 = str;
        }
        // isEmpty is true when the media id is non-empty, so useMediaPhoto is true exactly when
        // the chosen id came from media.
        boolean isEmpty = true ^ TextUtils.isEmpty(str);
        Bundle extras = this.activity.getIntent().getExtras();
        // Read here but applied only in the fresh-config branch.
        boolean z = extras.getBoolean("upload_on_save", false);
        StagingGroundLaunchConfig stagingGroundLaunchConfig;
        if (extras.containsKey("key_staging_ground_launch_config")) {
            StagingGroundLaunchConfig savedConfig = (StagingGroundLaunchConfig) extras.getParcelable("key_staging_ground_launch_config");
            StagingGroundConfigBuilder stagingGroundConfigBuilder = new StagingGroundConfigBuilder(savedConfig);
            StickerParams stickerParams = null;
            // An empty or null stickerText leaves stickerParams null.
            if (!TextUtils.isEmpty(this.stickerText)) {
                // The sticker has an empty URI and the text and covers the whole frame: width and
                // height ratio 1, left and top 0, no rotation, flagged as a frame.
                StickerParamsBuilder stickerParamsBuilder = new StickerParamsBuilder(Uri.EMPTY, this.stickerText);
                stickerParamsBuilder.widthRatio = 1.0f;
                stickerParamsBuilder.heightRatio = 1.0f;
                stickerParamsBuilder.leftRatio = 0.0f;
                stickerParamsBuilder.topRatio = 0.0f;
                stickerParamsBuilder.rotation = 0.0f;
                stickerParamsBuilder.isFrame = true;
                stickerParams = stickerParamsBuilder.build();
            }
            // Assigned even when null.
            stagingGroundConfigBuilder.stickerParams = stickerParams;
            stagingGroundConfigBuilder.photoId = str2;
            // Unlike the fresh branch, the allow flags, uploadOnSave and session id are not set
            // here.
            stagingGroundConfigBuilder.useMediaPhoto = isEmpty;
            stagingGroundConfigBuilder.frameUri = uri2;
            stagingGroundLaunchConfig = new StagingGroundLaunchConfig(stagingGroundConfigBuilder);
        } else {
            StagingGroundConfigBuilder stagingGroundConfigBuilder2 = new StagingGroundConfigBuilder();
            stagingGroundConfigBuilder2.allowCrop = true;
            stagingGroundConfigBuilder2.allowFilters = true;
            stagingGroundConfigBuilder2.allowStickers = true;
            stagingGroundConfigBuilder2.allowFrames = true;
            stagingGroundConfigBuilder2.useMediaPhoto = isEmpty;
            StickerParams stickerParams2 = null;
            if (!TextUtils.isEmpty(this.stickerText)) {
                StickerParamsBuilder stickerParamsBuilder2 = new StickerParamsBuilder(Uri.EMPTY, this.stickerText);
                stickerParamsBuilder2.widthRatio = 1.0f;
                stickerParamsBuilder2.heightRatio = 1.0f;
                stickerParamsBuilder2.leftRatio = 0.0f;
                stickerParamsBuilder2.topRatio = 0.0f;
                stickerParamsBuilder2.rotation = 0.0f;
                stickerParamsBuilder2.isFrame = true;
                stickerParams2 = stickerParamsBuilder2.build();
            }
            stagingGroundConfigBuilder2.stickerParams = stickerParams2;
            stagingGroundConfigBuilder2.photoId = str2;
            stagingGroundConfigBuilder2.frameUri = uri2;
            // Each fresh config gets its own random session id.
            stagingGroundConfigBuilder2.setSessionId(UuidGenerator.randomUuid().toString());
            stagingGroundConfigBuilder2.uploadOnSave = z;
            stagingGroundLaunchConfig = new StagingGroundLaunchConfig(stagingGroundConfigBuilder2);
        }
        // Stored back under the key checked above, so a later run on this intent rebuilds from it.
        this.activity.getIntent().putExtra("key_staging_ground_launch_config", stagingGroundLaunchConfig);
        Intent putExtra = new Intent().putExtra("key_staging_ground_launch_config", stagingGroundLaunchConfig);
        ArrayList list = new ArrayList<>();
        EditGalleryFeature feature = EditGalleryFeature.CROP;
        CropMode cropMode = CropMode.DEFAULT_CROP;
        ImmutableList emptyList = ImmutableList.of();
        // isNullOrEmpty(null) is true, so this is always a new random UUID.
        String sessionId = Strings.isNullOrEmpty(null) ? UuidGenerator.randomUuid().toString() : null;
        ZoomCropParamsBuilder zoomCropParamsBuilder = new ZoomCropParamsBuilder();
        EditGalleryZoomCropParams zoomCropParams = new EditGalleryZoomCropParams(zoomCropParamsBuilder);
        Intent editGalleryIntent = putExtra.putExtra("extra_edit_gallery_launch_settings",
                new EditGalleryLaunchConfiguration(null, null, feature, cropMode, list, false, true, sessionId, true, null,
                null, emptyList, zoomCropParams, true, false));
        // The sticker text argument is null here; the text is carried in the config's
        // stickerParams instead.
        StagingGroundActivity.launchEditGallery(this.activity, editGalleryIntent, null);
    }
}
