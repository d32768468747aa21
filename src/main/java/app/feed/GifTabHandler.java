/*
 * On each opening of the gif tab, sets the capture session's source to GIF, copying the current
 * session or creating one as the success handler does. The first-open event is logged only while
 * the GIF_TAB_SEEN flag is unset in the edit controller's flags; once it is written, later
 * openings skip the log.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureSource;

/**
 * The gif tab: what is picked there comes from gifs. The first opening is logged and noted in
 * the camera's flags.
 */
public final class GifTabHandler extends Action {
    public static final String GIF_TAB_SEEN = "gif_tab_seen";

    public final APAProviderShape0S0000000 provider;
    public final EditController editController;

    public GifTabHandler(APAProviderShape0S0000000 provider, EditController editController) {
        this.provider = provider;
        this.editController = editController;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureSession current = store.get(CaptureSession.KEY);
        CaptureSessionBuilder builder = current == null ? new CaptureSessionBuilder() : new CaptureSessionBuilder(current);
        builder.captureSource = CaptureSource.GIF;
        store.put(CaptureSession.KEY, new CaptureSession(builder));
        if (!editController.getFlags().getBoolean(GIF_TAB_SEEN, false)) {
            // The flag is written before the logger is looked up, so a failure in the lookup or
            // the logging still leaves the tab marked as seen and no second first-open event
            // follows.
            editController.getFlags().edit().putBoolean(GIF_TAB_SEEN, true).apply();
            // The logger is fetched on demand from the provider, only on the first opening rather
            // than on every call.
            AnalyticsLogger logger = (AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, provider);
            logger.logEvent("gif_tab_first_open", "camera", null);
        }
    }
}
