/*
 * Crops the source image to a relative rectangle, writes the result to a file and is meant to run
 * on a background executor. It writes to the given output file, or to a new temp jpg when none is
 * given. When the Spectrum helper supports the source path, Spectrum transcodes the image to JPEG
 * at quality 85 with the crop applied. Otherwise a bitmap crop uses the stored dimensions and the
 * converted source. The file uri goes to the media callback and is then returned as the result.
 */
package app.feed;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.bitmaps.Dimension;
import com.facebook.spectrum.image.EncodedImageFormat;
import com.facebook.spectrum.options.TranscodeOptions;
import com.facebook.spectrum.requirements.CropRequirement;
import com.facebook.spectrum.requirements.EncodeRequirement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * ImageCropCallable - Crops the provided Uri and saves a temporary file
 */
public final class ImageCropCallable implements Callable {
    public final ImageUtils imageUtils;
    public final File outputFile;
    public final TempFileFactory tempFileFactory;
    public final Uri sourceUri;
    public final SpectrumClient spectrum;
    public final RectF cropRect;
    public final Dimension dimension;
    public final UriConverter uriConverter;
    public final ImageFetcher2 mediaCallback;

    public ImageCropCallable(ImageUtils imageUtils, File outputFile,
            TempFileFactory tempFileFactory, Uri sourceUri,
            SpectrumClient spectrum, RectF cropRect,
            Dimension dimension, UriConverter uriConverter,
            ImageFetcher2 mediaCallback) {
        this.imageUtils = imageUtils;
        this.outputFile = outputFile;
        this.tempFileFactory = tempFileFactory;
        this.sourceUri = sourceUri;
        this.spectrum = spectrum;
        this.cropRect = cropRect;
        this.dimension = dimension;
        this.uriConverter = uriConverter;
        this.mediaCallback = mediaCallback;
    }

    @Override
    public Object call() throws IOException {
        File outputFile = this.outputFile;
        // With no fixed output file, a new temp jpg in the shared temp directory is used.
        if (outputFile == null) {
            outputFile = this.tempFileFactory.createTempFile("", "jpg",
                    Constants.TEMP_DIRECTORY);
        }

        // A null temp file becomes an IOException, which fails the future this callable runs in
        // rather than cropping to no destination.
        if (outputFile == null) {
            throw new IOException("Failed to create temp output file");
        }

        final String sourceFilePath = this.sourceUri.getPath();
        if (SpectrumHelper.isSupported(this.spectrum,
                sourceFilePath)) {
            ImageUtils imageUtils = this.imageUtils;
            RectF rect = this.cropRect;
            // The instance that transcodes is looked up again from ImageUtils' context; the
            // injected spectrum field is used only for the support check.
            SpectrumClient spectrum = (SpectrumClient) ServiceLocator2.getInstance(9152,
                    imageUtils.contextHolder);
            final EncodedImageFormat jpeg = EncodedImageFormat.JPEG;
            final EncodeRequirement encodeRequirement = new EncodeRequirement(
                    jpeg, 85);
            final TranscodeOptionsBuilder builder = new TranscodeOptionsBuilder(encodeRequirement);
            // rect holds fractions of the source size, as ProfileImageConvertCallback builds them;
            // for example, (0.125, 0, 0.875, 1) keeps the middle three quarters of the width.
            builder.cropRequirement = CropRequirement.makeRelativeToOrigin(rect, false);

            TranscodeOptions options = new TranscodeOptions(builder);
            spectrum.transcode(ImageSourceFactory.fromPath(sourceFilePath),
                    new SpectrumOutputStreamTarget(new FileOutputStream(outputFile), true),
                    options, ImageUtils.callerContext);
        } else {
            Dimension dims = this.dimension;
            final int width = dims.width;
            final int height = dims.height;

            // Fallback path: a bitmap crop given the source's pixel width and height, the
            // converted source, the same relative rect and the output path.
            BitmapUtils.cropImage(sourceFilePath, width, height,
                    this.uriConverter.convert(this.sourceUri), this.cropRect, outputFile.getPath());
        }

        // The ready notification runs on the worker thread before the future completes with the
        // same uri.
        Uri result = Uri.fromFile(outputFile);
        this.mediaCallback.notifyReady(result);
        return result;
    }
}
