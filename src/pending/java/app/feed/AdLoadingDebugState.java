/*
 * Collects per-ad loading flags and identifiers and renders them as a tinted text overlay for
 * debugging. updateStatusView does nothing unless debugEnabled is set. Off the UI thread it posts
 * retryRunnable there instead of touching the view. On the UI thread it shows statusView only for
 * the AD presentation style, colouring it from loadState and listing fourteen fields. statusView
 * must be assigned before a debug-enabled call reaches the UI-thread branch, because both
 * visibility paths use it.
 */
package app.feed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;

public final class AdLoadingDebugState {
    /**
     * Starts at -1 and is printed as is, so the overlay shows -1 until a position is stored.
     */
    public int adPosition = -1;
    public String adId;
    public boolean batchFetchIssued = false;
    public boolean batchFetchResultUsed = false;
    public String blockId;
    public boolean clickLogged = false;
    public boolean debugEnabled = false;
    public String interceptedUrl;
    public boolean isOriginalUrlAd = false;
    public TextView statusView;
    public ScopedProvider2 injectorRef;
    public LoadState2 loadState = LoadState2.NOT_STARTED;
    public boolean impressionLogged = false;
    /**
     * Built with this object, so the posted runnable works on the same state from the UI thread.
     */
    public final Runnable retryRunnable = new DebugOverlayRefreshRunnable(this);
    public int prefetchMaxCount = 0;
    public boolean prefetchEnabled = false;
    public boolean prefetchIssuedAndUsed = false;
    public GraphQLDocumentWebviewPresentationStyle presentationStyle;

    public static void updateStatusView(AdLoadingDebugState adLoadingDebugState) {
        if (adLoadingDebugState.debugEnabled) {
            ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) ServiceLocator2.resolve(0, 8229, adLoadingDebugState.injectorRef);
            // View changes must happen on the UI thread, so other threads only schedule the
            // runnable and return.
            if (!actionDispatcher3.isUiThread()) {
                actionDispatcher3.runOnUiThread(adLoadingDebugState.retryRunnable);
            } else if (adLoadingDebugState.presentationStyle != GraphQLDocumentWebviewPresentationStyle.AD) {
                // 8 is View.GONE, which hides the overlay for non-ad documents, including a null
                // style.
                adLoadingDebugState.statusView.setVisibility(8);
            } else {
                adLoadingDebugState.statusView.setVisibility(0);
                int color = ColorResolver.getColor(adLoadingDebugState.statusView.getContext(), adLoadingDebugState.loadState.color);
                // Keeps the resolved colour's RGB but forces alpha to 170 of 255, about two thirds
                // opaque; a resolved 0xFF336699 becomes 0xAA336699.
                ViewUtils.setBackground(adLoadingDebugState.statusView, new ColorDrawable(Color.argb(170, Color.red(color), Color.green(color), Color.blue(color))));
                TextView statusView = adLoadingDebugState.statusView;
                // The fourteen slots follow the fourteen %s placeholders in order, so a new field
                // needs both a slot and a placeholder in the same position.
                Object[] args = new Object[14];
                args[0] = adLoadingDebugState.loadState;
                args[1] = adLoadingDebugState.interceptedUrl;
                args[2] = Integer.valueOf(adLoadingDebugState.adPosition);
                args[3] = adLoadingDebugState.blockId;
                args[4] = adLoadingDebugState.presentationStyle;
                args[5] = adLoadingDebugState.adId;
                args[6] = Boolean.valueOf(adLoadingDebugState.isOriginalUrlAd);
                args[7] = Boolean.valueOf(adLoadingDebugState.batchFetchIssued);
                args[8] = Boolean.valueOf(adLoadingDebugState.batchFetchResultUsed);
                args[9] = Boolean.valueOf(adLoadingDebugState.prefetchIssuedAndUsed);
                args[10] = Boolean.valueOf(adLoadingDebugState.prefetchEnabled);
                args[11] = Integer.valueOf(adLoadingDebugState.prefetchMaxCount);
                args[12] = Boolean.valueOf(adLoadingDebugState.clickLogged);
                args[13] = Boolean.valueOf(adLoadingDebugState.impressionLogged);
                statusView.setText(StringFormatUtil.formatStrLocaleSafe("Loading state=%s\nInterceptedUrl=%s\nAd position=%s\nblock Id=%s\npresentationStyle=%s\nadId=%s\nisOriginalUrlAn=%s\nbatchAdsFetchIssued=%s\nbatchAdsFetchResultUsed=%s\nprefetchIssuedAndUsed=%s\nMC:prefetchEnabled=%s\nMC:prefetchMaxCount=%s\nMC:hasClickBeenLogged=%s\nMC:hasImpressionBeenLogged=%s\n", args));
            }
        }
    }

    public AdLoadingDebugState(InjectorContext injectorContext) {
        this.injectorRef = new ScopedProvider2(1, injectorContext);
    }
}
