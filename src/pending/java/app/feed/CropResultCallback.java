/*
 * Applies the result of an asynchronous crop to the staging ground controller held in the shared
 * callback state. For a non-null file uri, it rebuilds the creative editing data with the model's
 * crop rect and the new media uri and marks the controller changed. It then points the preview,
 * selection and media source at the cropped file and refreshes the preview. The refresh is skipped
 * when an edited model already previews that same file. A null result is routed to onFailure, and
 * both paths clear ImageUtils.cropCallback.
 */
package app.feed;

import android.net.Uri;

import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.timeline.stagingground.StagingGroundModel;

public final class CropResultCallback extends AbstractFutureCallback {
    public final ImageUtils imageUtils;
    public final CropCallbackState callbackState;

    public CropResultCallback(ImageUtils imageUtils, CropCallbackState callbackState) {
        this.imageUtils = imageUtils;
        this.callbackState = callbackState;
    }

    @Override
    public void onSuccess(Object result) {
        Uri croppedFileUri = (Uri) result;
        if (croppedFileUri != null) {
            CropCallbackState cropCallbackState = this.callbackState;
            StagingGroundController controller = cropCallbackState.controller;
            CreativeEditingData existingData = controller.creativeEditingData;

            CreativeEditingDataBuilder builder = new CreativeEditingDataBuilder(
                    existingData);
            // The crop rect is read from the model as it stands when the crop completes and
            // converted to the editing-data form.
            builder.cropRect = RectConverter.convertRect(cropCallbackState.controller.model.cropRect);

            builder.mediaUri = croppedFileUri.toString();
            cropCallbackState.controller.creativeEditingData = new CreativeEditingData(
                    builder);

            cropCallbackState.controller.hasChanges = true;
            StagingGroundController controller2 = cropCallbackState.controller;
            StagingGroundModel model = controller2.model;

            // The previous preview uri is kept before being overwritten so the check below can
            // tell whether the file changed.
            Uri oldPreviewUri = model.previewUri;
            model.previewUri = croppedFileUri;
            model.selectedUri = croppedFileUri;
            StagingGroundController controller3 = cropCallbackState.controller;
            controller3.model.mediaSource = ((UriConverter) ServiceLocator2
                    .getScopedInstance(1,
                            24985, controller3.injector))
                    .convert(croppedFileUri);

            // An edited model whose preview already equals the cropped uri skips refreshPreview;
            // the callback field is still cleared on this path.
            if (cropCallbackState.controller.model.isEdited
                    && oldPreviewUri.equals(croppedFileUri)) {
                this.imageUtils.cropCallback = null;
                return;
            }

            cropCallbackState.controller.refreshPreview();
            this.imageUtils.cropCallback = null;
        } else {
            onFailure(new IllegalArgumentException("result is null"));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        CropCallbackState callbackState = this.callbackState;
        callbackState.controller.logger
                .softReport(
                        "timeline_staging_ground",
                        "Failed to crop profile picture preview");

        // isEditing picks the fallback: keep the editor open with a refreshed preview, or finish
        // the navigator and leave the flow.
        if (callbackState.isEditing) {
            callbackState.controller.refreshPreview();
        } else {
            callbackState.controller.navigator.finish();
        }
        this.imageUtils.cropCallback = null;
    }
}
