/*
 * Saves captured media to the device and reports the outcome. The source is the File payload when
 * there is one, otherwise the output URI already stored in MultipleCaptureConfiguration. A
 * gatekeeper check chooses between burning a watermark onto the file through ImageBurningUtil and
 * copying it into a new video file that is then handed to the media scanner. Success and
 * IOException each dispatch a toast plus a gallery save action. Once the try is entered, the
 * stored configuration's download request is cleared afterwards.
 */
package app.feed;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.facebook.lasso.R;
import com.facebook.lasso.camera.handlers.util.KototoroVideoUploaderUtil;
import com.facebook.lasso.data.mediadownload.ImageBurningUtil;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

import X.MultipleCaptureConfigurationBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public final class MediaDownloadHandler extends Action {
    public ScopedProvider2 _UL_mInjectionContext;

    public MediaDownloadHandler(InjectorContext injectorContext) {
        this._UL_mInjectionContext = new ScopedProvider2(8, injectorContext);
    }

    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        AttributeValue attributeValue = attributeStore.get(MultipleCaptureConfiguration.KEY);
        // The configuration is required. Without it the handler throws before any save is tried,
        // and the finally block below never runs.
        Preconditions6.checkNotNull(attributeValue);
        MultipleCaptureConfiguration multipleCaptureConfiguration = (MultipleCaptureConfiguration) attributeValue;
        try {
            Uri uri;
            if (obj != null && obj instanceof File) {
                // A File payload takes priority over the stored URI. toURI gives a file: URI whose
                // path is read in the watermark branch.
                uri = Uri.parse(((File) obj).toURI().toString());
            } else {
                uri = Uri.parse(multipleCaptureConfiguration.mOutputUri);
            }
            // Gatekeeper 928, read with a default of false, selects the watermark path. Otherwise
            // the plain copy path runs.
            if (((GatekeeperStore3) ServiceLocator2.get(1, 8227, ((ComposerState) ServiceLocator2.get(7, 41660, this._UL_mInjectionContext)).provider)).isEnabled(928, false)) {
                ImageBurningUtil imageBurningUtil = (ImageBurningUtil) ServiceLocator2.get(6, 41657, this._UL_mInjectionContext);
                String path = uri.getPath();
                // getPath returns null for a URI that has no path, so such a URI fails here rather
                // than inside new File.
                Preconditions6.checkNotNull(path);
                File sourceFile = new File(path);
                Uri downloadUri = ((ProfileStore) ServiceLocator2.get(4, 41792, this._UL_mInjectionContext)).getDownloadUri();
                Preconditions6.checkNotNull(downloadUri);
                ScopedProvider2 injectionContext = this._UL_mInjectionContext;
                imageBurningUtil.burnWatermark(sourceFile, downloadUri, (Context) ServiceLocator2.get(3, 8222, injectionContext),
                        (ExecutorService) ServiceLocator2.get(5, 8257, injectionContext), null, null);
            } else {
                // The copy path reads uri through the content resolver, so content URIs work as
                // well as file URIs, and writes the bytes into a newly created video file.
                File outputFile = KototoroVideoUploaderUtil.createVideoFile();
                InputStream inputStream = ((ContentResolver) ServiceLocator2.get(1, 8306, this._UL_mInjectionContext)).openInputStream(uri);
                ((StrayFileChecker) ServiceLocator2.get(2, 8470, this._UL_mInjectionContext)).copyToFile(inputStream, outputFile);
                String file = outputFile.toString();
                // The MIME type comes from the new file's extension; for example, a name ending in
                // .mp4 gives video/mp4. An unknown extension yields null, which is passed to the
                // scanner.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                MediaScannerConnection.scanFile((Context) ServiceLocator2.get(3, 8222, this._UL_mInjectionContext), new String[]{file},
                        new String[]{mimeType}, null);
            }
            actionSink.dispatchWithResource(GallerySaveActions.SHOW_TOAST_ACTION, R.string.lasso_postcapture_download_success);
            actionSink.dispatch(GallerySaveActions.GALLERY_SAVE_SUCCESS_ACTION);
        } catch (IOException e) {
            actionSink.dispatchWithResource(GallerySaveActions.SHOW_TOAST_ACTION, R.string.lasso_postcapture_download_failure);
            actionSink.dispatch(GallerySaveActions.GALLERY_SAVE_FAILURE_ACTION);
        } finally {
            // Runs after success, after an IOException, and also when any other exception escapes
            // the try, so the download request is reset whenever a save was attempted.
            AttributeKey attributeKey = MultipleCaptureConfiguration.KEY;
            MultipleCaptureConfigurationBuilder captureConfigBuilder = new MultipleCaptureConfigurationBuilder(multipleCaptureConfiguration);
            captureConfigBuilder.setDownloadRequest(null);
            attributeStore.put(attributeKey, new MultipleCaptureConfiguration(captureConfigBuilder));
        }
    }
}
