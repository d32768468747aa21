/*
 * Starts burning the overlay image into the media stored in the multiple capture configuration.
 * handle reads that configuration from the attribute store and builds a burn request from the
 * output file and the overlay URI. It then hands the request to ImageBurningUtil on the injected
 * executor, with a BurnTextCallback reporting the outcome to the same sink.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.lasso.data.mediadownload.ImageBurningUtil;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

import X.TranscodeOptions;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class BurnTextProcessor extends Action {

    public final ImageBurningUtil burningUtil;
    public final ExecutorService executor;
    public final Context context;

    public BurnTextProcessor(InjectorContext injector) {
        this.burningUtil = new ImageBurningUtil(injector);
        this.executor = ExecutorProvider.getExecutorService(injector);
        this.context = ContextProvider2.getContext(injector);
    }

    @Override
    public final void handle(ActionSink resultSink, ActionContext actionContext,
                              AttributeStore attributeStore, Object payload) {
        MultipleCaptureConfiguration config =
                (MultipleCaptureConfiguration) attributeStore.get(MultipleCaptureConfiguration.KEY);

        // A missing configuration, a missing output URI or an empty overlay URI leaves nothing to
        // burn, so BURN_TEXT_EMPTY is dispatched instead.
        if (config == null
                || config.mOutputUri == null
                || StringUtil.isNullOrEmpty(config.mOverlayImageUri)) {
            resultSink.dispatch("OverlayItemMessages.BURN_TEXT_EMPTY");
            return;
        }

        BurnTextCallback callback = new BurnTextCallback(this, resultSink);

        ImageBurningUtil burnUtil = burningUtil;
        // The output URI is parsed as a URI string, and only its path part becomes the input file.
        File inputFile = new File(Uri.parse(config.mOutputUri).getPath());
        String overlayImageUri = config.mOverlayImageUri;
        Uri overlayUri = overlayImageUri == null ? null : Uri.parse(overlayImageUri);

        Context ctx = context;
        ExecutorService exec = executor;
        TranscodeOptions params = ImageBurningUtil.createBurnRequest(burnUtil, inputFile, overlayUri, ctx, false, null);
        // A null request skips startBurn, so the callback is never attached and no completion or
        // failure message follows.
        if (params != null) {
            ImageBurningUtil.startBurn(burnUtil, inputFile, params, ctx, exec, callback, burnUtil.watermarkProcessor);
        }
    }
}
