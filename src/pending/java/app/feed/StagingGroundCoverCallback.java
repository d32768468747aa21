/*
 * Turns a fetched result into a launch of the edit gallery. It picks a photo id and image URI,
 * preferring the media entry's values over the photo entry's, plus an optional frame URI. It
 * builds a StagingGroundLaunchConfig, either from one stored in the activity's intent or fresh
 * with crop, filters, stickers and frames allowed. The config is written to both the activity's
 * intent and the launch Intent, and the gallery opens in crop mode with the sticker text. Fetch
 * failures are reported, shown in a toast and finish the activity.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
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
import com.facebook.timeline.stagingground.StagingGroundActivity;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class StagingGroundCoverCallback extends AbstractFutureCallback {
    public final StagingGroundActivity activity;
    /**
     * Forwarded unchanged to launchEditGallery on success.
     */
    public final String stickerText;
    public final ErrorReporter2 errorReporter;

    public StagingGroundCoverCallback(StagingGroundActivity stagingGroundActivity, String str, ErrorReporter2 errorReporter) {
        this.activity = stagingGroundActivity;
        this.stickerText = str;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onFailureResult(Throwable th) {
        this.errorReporter.softReport("timeline_staging_ground", "Failed to fetch self profile picture", th);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Failed to download profile picture", 0).show();
        this.activity.finish();
    }

    @Override
    public final void onSuccessResult(Object obj) {
        Uri uri = null;
        Uri uri2;
        String str2;
        Uri uri3;
        String str;
        GSTModel model;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result or null data leaves all four values null, and the check below turns that
        // into MISSING_PHOTO_ERROR.
        if (graphQLResult == null || (model = (GSTModel) graphQLResult.data) == null) {
            uri2 = null;
            str2 = null;
            uri3 = null;
            str = null;
        } else {
            // A true value at 175 ends the callback with UNAVAILABLE_PHOTO_ERROR before anything
            // is extracted.
            if (model.getModel(1092).getBoolean(175)) {
                onFailure(StagingGroundActivity.UNAVAILABLE_PHOTO_ERROR);
                return;
            }
            // Photo entry: the id is string 199 and the URI is parsed from the image's string 500.
            // Each is null when its model is absent.
            GSTModel photo = (GSTModel) model.getModel(1092).getTypedModel(-717715428, GSTModel.class, 321463018);
            if (photo != null) {
                str2 = photo.getString(199);
                GSTModel photoImage = (GSTModel) photo.getTypedModel(100313435, GSTModel.class, -365946960);
                if (photoImage != null) {
                    uri2 = ImageUriFactory.parse(photoImage.getString(500));
                } else {
                    uri2 = null;
                }
            } else {
                uri2 = null;
                str2 = null;
            }
            // Media entry, read the same way one level deeper.
            GSTModelShape1S0000000 mediaQuery = (GSTModel) model.getModel(1092).getTypedModel(-712155547, GSTModel.class, -610348252);
            if (mediaQuery != null) {
                GSTModel media = (GSTModel) mediaQuery.getTypedModel(-802164734, GSTModel.class, -1702567860);
                if (media != null) {
                    str = media.getString(199);
                    GSTModel mediaImage = (GSTModel) media.getTypedModel(100313435, GSTModel.class, 1077279463);
                    if (mediaImage != null) {
                        uri3 = ImageUriFactory.parse(mediaImage.getString(500));
                    } else {
                        uri3 = null;
                    }
                } else {
                    uri3 = null;
                    str = null;
                }
            } else {
                uri3 = null;
                str = null;
            }
            GSTModel frame = (GSTModel) model.getModel(1092).getTypedModel(178851754, GSTModel.class, 50518867);
            // The frame URI needs all three nested models; otherwise it stays null and the config
            // gets a null frame.
            if (frame != null && frame.getModel(1345) != null && frame.getModel(1345).getModel(715) != null) {
                uri = Uri.parse(frame.getModel(1345).getModel(715).getString(500));
            }
        }
        // At least one source must have both a non-empty id and a URI. For example, a photo id
        // with a URI and no media passes, while a photo id without an image and no media fails.
        if ((TextUtils.isEmpty(str2) || uri2 == null) && (TextUtils.isEmpty(str) || uri3 == null)) {
            onFailure(StagingGroundActivity.MISSING_PHOTO_ERROR);
            return;
        }
        // Media values replace photo values one at a time. A media id "m" without a media image,
        // plus a photo URI U, gives id "m" with URI U.
        if (!TextUtils.isEmpty(str)) {
            str2 = str;
        }
        if (uri3 != null) {
            uri2 = uri3;
        }
        Bundle extras = this.activity.getIntent().getExtras();
        // Defaults to false and is used only when a fresh config is built.
        boolean z = extras.getBoolean("upload_on_save", false);
        StagingGroundConfigBuilder stagingGroundConfigBuilder;
        // A stored config keeps its other settings; only the photo, the frame and the two flags
        // are overwritten.
        if (extras.containsKey("key_staging_ground_launch_config")) {
            StagingGroundLaunchConfig savedConfig = (StagingGroundLaunchConfig) extras.getParcelable("key_staging_ground_launch_config");
            stagingGroundConfigBuilder = new StagingGroundConfigBuilder(savedConfig);
            stagingGroundConfigBuilder.photoUri = uri2;
            stagingGroundConfigBuilder.photoId = str2;
            stagingGroundConfigBuilder.useMediaPhoto = false;
            stagingGroundConfigBuilder.hasPhotoUri = true;
            stagingGroundConfigBuilder.frameUri = uri;
        } else {
            stagingGroundConfigBuilder = new StagingGroundConfigBuilder();
            stagingGroundConfigBuilder.allowCrop = true;
            stagingGroundConfigBuilder.allowFilters = true;
            stagingGroundConfigBuilder.allowStickers = true;
            stagingGroundConfigBuilder.allowFrames = true;
            stagingGroundConfigBuilder.photoUri = uri2;
            stagingGroundConfigBuilder.photoId = str2;
            stagingGroundConfigBuilder.useMediaPhoto = false;
            stagingGroundConfigBuilder.hasPhotoUri = true;
            stagingGroundConfigBuilder.frameUri = uri;
            // Each fresh config gets its own random session id.
            stagingGroundConfigBuilder.setSessionId(UuidGenerator.randomUuid().toString());
            stagingGroundConfigBuilder.uploadOnSave = z;
        }
        StagingGroundLaunchConfig stagingGroundLaunchConfig = new StagingGroundLaunchConfig(stagingGroundConfigBuilder);
        // Because this same key is checked above, a later run against this intent takes the
        // stored-config branch.
        this.activity.getIntent().putExtra("key_staging_ground_launch_config", stagingGroundLaunchConfig);
        Intent putExtra = new Intent().putExtra("key_staging_ground_launch_config", stagingGroundLaunchConfig);
        ArrayList list = new ArrayList<>();
        EditGalleryFeature feature = EditGalleryFeature.CROP;
        CropMode cropMode = CropMode.DEFAULT_CROP;
        ImmutableList emptyList = ImmutableList.of();
        // isNullOrEmpty(null) is true, so this is always a new random UUID, separate from the
        // config's session id.
        String sessionId = Strings.isNullOrEmpty(null) ? UuidGenerator.randomUuid().toString() : null;
        ZoomCropParamsBuilder zoomCropParamsBuilder = new ZoomCropParamsBuilder();
        EditGalleryZoomCropParams zoomCropParams = new EditGalleryZoomCropParams(zoomCropParamsBuilder);
        // Requests the CROP feature with DEFAULT_CROP, an empty list and an empty ImmutableList,
        // and zoom-crop params from an unmodified builder. The other arguments are positional
        // literals.
        Intent editGalleryIntent = putExtra.putExtra("extra_edit_gallery_launch_settings",
                new EditGalleryLaunchConfiguration(null, null, feature, cropMode, list, false, true, sessionId, true, null,
                null, emptyList, zoomCropParams, true, false));
        // stickerText is forwarded here; the profile callback passes null instead.
        StagingGroundActivity.launchEditGallery(this.activity, editGalleryIntent, this.stickerText);
    }
}
