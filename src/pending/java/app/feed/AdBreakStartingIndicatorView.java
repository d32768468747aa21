/*
 * Frame layout that inflates the starting-indicator layout and sets its text from a string
 * resource. On bind it finds the ad break for the player params and starts a ProgressHandler2
 * message loop. onProgressTick sets the bar from how far playback is short of the ad break's
 * lastPlaybackState. It reschedules at a gated 30 or 100 ms interval until the position passes
 * that value. unbind cancels pending messages only when config asks for it.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;

/**
 * Shows the ad-break starting indicator with a progress bar while the ad break
 * is pending.
 */
public final class AdBreakStartingIndicatorView extends CustomFrameLayout implements AdBreakPlugin, AdBreakIndicatorCallbacks, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.aladdin.views.AdBreakStartingIndicatorView";
    public static final ViewFactory VIEW_FACTORY = new StartingIndicatorViewFactory();
    public final ProgressHandler2 progressHandler;
    public ScopedProvider2 injector;
    public ViewGroup container;
    public ProgressBar progressBar;
    public FbTextView textView;
    public PlaybackInfo playbackInfo;
    public AdBreakStateMachine adBreak;
    public AdBreakStartingIndicatorView(Context context) {
        super(context, null, 0);
        this.progressHandler = new ProgressHandler2(this);
        InjectorContext locator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(4, locator);
        LayoutInflater.from(context).inflate(R.layout.groot_ad_break_starting_indicator_plugin, this);
        this.container = (ViewGroup) findViewById(R.id.ad_break_starting_indicator_container);
        this.progressBar = (ProgressBar) findViewById(R.id.ad_break_starting_indicator_progress_bar);
        this.textView = (FbTextView) findViewById(R.id.ad_break_starting_indicator_text);
        // The text is set only if the layout provides the text view.
        if (this.textView != null) {
            Context context2 = getContext();
            this.textView.setText(context2.getResources().getString(R.string.ad_break_starting_indicator));
        }
    }

    @Override
    public void bind(PlaybackInfo playbackInfo, EventBus4 eventBus, RichVideoPlayerParams richVideoPlayerParams) {
        this.playbackInfo = playbackInfo;
        this.adBreak = ((CommercialBreakInfoTracker) ServiceLocator2.getService(3, 34116, this.injector)).getAdBreakForParams(richVideoPlayerParams);
        // Clears the bar on every bind, so a reused view starts from zero.
        this.progressBar.setProgress(0);
        // The loop starts only for an ad break that has a current break. markAdBreakStartedIfReady
        // runs after the first message is queued.
        if (this.adBreak != null && this.adBreak.currentAdBreak != null) {
            this.progressHandler.sendEmptyMessage(1);
            this.adBreak.markAdBreakStartedIfReady();
        }
    }

    public String getLogContextTag() {
        return "AdBreakStartingIndicatorPluginWithStub";
    }

    @Override
    public void unbind() {
        // When this gate is off, queued messages stay pending after unbind.
        if (((VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector)).shouldCancelOnUnbind()) {
            this.progressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onProgressTick() {
        // Once the playback position passes lastPlaybackState nothing is rescheduled, so the loop
        // stops by itself.
        if (this.adBreak != null && this.adBreak.currentAdBreak != null && this.playbackInfo.getCurrentPositionMs() <= this.adBreak.lastPlaybackState) {
            this.progressHandler.sendEmptyMessageDelayed(1, ((VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector)).useFastProgressPolling() ? 30 : 100);
            int durationMs = ((AdTimingPolicy) ServiceLocator2.getService(2, 33781, this.injector)).getDurationMs();
            // Example: durationMs 2300, lastPlaybackState 10000, position 9000 gives 100 -
            // 1000*100/2000 = 50, and position 10000 gives 100. The value is not clamped here.
            int progress = 100 - ((this.adBreak.lastPlaybackState - this.playbackInfo.getCurrentPositionMs()) * 100) / (durationMs - 300);
            if (this.progressBar != null) {
                this.progressBar.setProgress(progress);
            }
        }
    }
}
