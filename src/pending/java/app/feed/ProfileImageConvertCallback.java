/*
 * Handles the converted file-scheme uri of a chosen profile image and starts the crop that
 * follows. It points the model's preview, selection and media source at the file, records the
 * original size on first use, and fills in a centred square crop when none is set. It then submits
 * an ImageCropCallable and wires its result to a new CropResultCallback through a shared
 * CropCallbackState. A null result or a failure is logged and finishes the host activity when one
 * is attached. Both paths clear ImageUtils.thumbnailCallback.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.Activity;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.bitmaps.Dimension;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.InvalidObjectException;
import java.util.concurrent.Executor;

public final class ProfileImageConvertCallback extends AbstractFutureCallback {
    public final ImageUtils imageUtils;
    public final ProfileCropState cropState;

    public ProfileImageConvertCallback(ImageUtils imageUtils, ProfileCropState cropState) {
        this.imageUtils = imageUtils;
        this.cropState = cropState;
    }

    @Override
    public void onSuccess(Object result) {
        Uri fileUri = (Uri) result;
        if (fileUri != null) {
            ProfileCropState cropState = this.cropState;
            StagingGroundModel model = cropState.holder.controller.model;
            // Computed before the model is updated: true unless the model was edited and already
            // previews this same file; it is passed into the CropCallbackState below.
            boolean isNewFile = !model.isEdited
                    || !model.previewUri.equals(fileUri);

            StagingGroundController ctrl = cropState.holder.controller;
            StagingGroundModel currentModel = ctrl.model;
            currentModel.previewUri = fileUri;
            currentModel.selectedUri = fileUri;
            StagingGroundController ctrl2 = cropState.holder.controller;
            ctrl2.model.mediaSource = ((UriConverter) ServiceLocator2
                    .getScopedInstance(1, 24985, ctrl2.injector)).convert(fileUri);

            // The original uri and pixel size are set only when no original exists yet, so later
            // conversions keep the first file's geometry.
            if (cropState.holder.controller.model.originalUri == null) {
                Dimension imageDimension = BitmapUtils.getDimension(
                        fileUri.getPath());
                StagingGroundModel currentModel2 = cropState.holder.controller.model;
                int imageWidth = imageDimension.width;
                int imageHeight = imageDimension.height;
                currentModel2.originalUri = fileUri;
                currentModel2.width = imageWidth;
                currentModel2.height = imageHeight;
            }

            RectF rect = null;
            StagingGroundController ctrl3 = cropState.holder.controller;
            StagingGroundModel model3 = ctrl3.model;
            // A crop rect already on the model is kept; otherwise a centred square with side
            // min(width, height) is chosen, expressed as fractions of the image.
            if (model3.cropRect == null) {
                int width3 = model3.width;
                int height3 = model3.height;
                // A square image uses the full-image rect and is marked no_crop.
                if (width3 == height3) {
                    rect = StagingGroundController.FULL_CROP;
                    ctrl3.cropMode = "no_crop";
                } else if (width3 > height3) {
                    // Landscape case: 400x300 gives leftX = 50 and rect (0.125, 0, 0.875, 1), a
                    // centred square 300 pixels wide.
                    float x = width3;
                    float y = height3;
                    float leftX = (x - y) / 2.0F;
                    rect = new RectF(leftX / x, 0.0F,
                            (y + leftX) / x, 1.0F);
                    ctrl3.cropMode = "auto_crop";
                } else {
                    // Portrait case: 300x400 gives top (400-300)/2/400 = 0.125 and bottom
                    // (300+50)/400 = 0.875, with full width.
                    float px = width3;
                    float py = height3;
                    rect = new RectF(0.0F, (py - px) / 2.0F / py, 1.0F,
                            (px + (py - px) / 2.0F) / py);
                    ctrl3.cropMode = "auto_crop";
                }
                cropState.holder.controller.model.cropRect = rect;
            }

            StagingGroundController ctrl4 = cropState.holder.controller;
            ImageUtils imgUtils = ctrl4.imageUtils;
            StagingGroundModel model4 = ctrl4.model;
            Uri originalUri = model4.originalUri;
            Dimension originalDim = new Dimension(model4.width, model4.height);
            RectF cropRect = model4.cropRect;

            // An existing media uri in the editing data gives a fixed output file for the crop to
            // overwrite; without one, the callable makes a temp file.
            String mediaUriStr = ctrl4.creativeEditingData.mediaUri;
            File outputFile = null;
            if (mediaUriStr != null) {
                outputFile = new File(Uri.parse(mediaUriStr).getPath());
            }

            CropCallbackState crcState = new CropCallbackState(ctrl4, isNewFile);
            // Stored on ImageUtils before the crop is submitted, so CropResultCallback can clear
            // the field when it completes.
            imgUtils.cropCallback = new CropResultCallback(imgUtils, crcState);

            ListeningExecutorService dataSource = (ListeningExecutorService) ServiceLocator2
                    .getInstance(8252,
                            imgUtils.contextHolder);
            SpectrumClient spectrum = (SpectrumClient) ServiceLocator2
                    .getInstance(9152,
                            imgUtils.contextHolder);
            TempFileFactory tempFileFactory = (TempFileFactory) ServiceLocator2
                    .getInstance(9055,
                            imgUtils.contextHolder);
            ImageFetcher2 imageFetcher2 = (ImageFetcher2) ServiceLocator2
                    .getInstance(9105,
                            imgUtils.contextHolder);
            Executor executor = (Executor) ServiceLocator2
                    .getInstance(8280,
                            imgUtils.contextHolder);
            UriConverter uriConverter = (UriConverter) ServiceLocator2
                    .getInstance(24985,
                            imgUtils.contextHolder);
            // The crop runs on the listening executor and its callback runs on a separate
            // executor, and both are resolved from ImageUtils' context.
            ListenableFuture cropFuture = dataSource.submit(
                    new ImageCropCallable(imgUtils, outputFile, tempFileFactory, originalUri, spectrum, cropRect, originalDim, uriConverter, imageFetcher2));
            FutureCallbacks.addCallback(cropFuture, imgUtils.cropCallback,
                    executor);
            this.imageUtils.thumbnailCallback = null;
        } else {
            onFailure(new InvalidObjectException("result is null"));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ProfileCropState cropState = this.cropState;
        Logger2.logError("StagingGroundProfileImageController",
                "Failed to convert Uri to file scheme", throwable);
        // Finishing needs both the fragment and its activity; if either is missing, only the log
        // and the field clear happen.
        BaseFragment fragment = cropState.holder.controller.fragment;
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        this.imageUtils.thumbnailCallback = null;
    }
}
