/*
 * Debug overlay that prints a bound ad break's index, state, story presence, placement and
 * indicator state into text views. bindStory finds the ad break state machine from the media's
 * string and fills every line, then shows the container. The three subscribers registered in the
 * constructor refresh parts of the text on later player events. They share the adBreak field with
 * this class and skip their updates while it is null.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;

public final class AdBreakDebugOverlayPlugin extends BasePlugin {
    public AdBreakStateMachine adBreak;
    public View container;
    public final TextView indexText;
    public final TextView indicatorStateText;
    public ScopedProvider2 injector;
    public final TextView placementText;
    public final TextView stateText;
    public final TextView storyText;

    public AdBreakDebugOverlayPlugin(Context context) {
        super(context, null, 0);
        // The injector built from this view's context is the one bindStory passes to the service
        // lookup.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
        addSubscribers(new DebugIndicatorSubscriber(this), new DebugStateSubscriber(this), new DebugIndexSubscriber(this));
        // Every ViewFinder.find below searches the layout inflated here, so this call has to come
        // first.
        setContentView(R.layout.ad_break_debug_information_overlay_plugin);
        this.indexText = (TextView) ViewFinder.find(this, R.id.ad_break_index);
        this.placementText = (TextView) ViewFinder.find(this, R.id.ad_break_placement);
        this.storyText = (TextView) ViewFinder.find(this, R.id.ad_break_story);
        this.stateText = (TextView) ViewFinder.find(this, R.id.ad_break_state);
        this.indicatorStateText = (TextView) ViewFinder.find(this, R.id.ad_break_indicator_state);
        this.container = ViewFinder.find(this, R.id.container);
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakDebugOverlayPlugin";
    }

    @Override
    public final void clearDebugText() {
        this.storyText.setText("");
        this.indexText.setText("");
        this.stateText.setText("");
        this.indicatorStateText.setText("");
        this.placementText.setText("");
    }

    @Override
    public final void bindStory(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        GraphQLMedia media = MediaUtils.getMedia(richVideoPlayerParams);
        String str = null;
        if (media != null) {
            str = media.AEl();
        }
        // With no media or no media string the lookup is skipped, and adBreak keeps whatever value
        // it already held.
        if (str != null) {
            // findAdBreak may return null, and then none of the text below is written.
            this.adBreak = ((CommercialBreakInfoTracker) ServiceLocator2.getService(0, 34116, this.injector)).findAdBreak(str);
        }
        if (this.adBreak != null) {
            this.indexText.setText("Index: " + this.adBreak.adBreakStateTracker.lastAdBreakIndex);
            setStateText(this);
            setStoryText(this);
            setPlacementText(this);
            // The text is SHOWING only when the state's int value is 1, since 1 - 1 = 0. A value
            // of 0 gives 1 - 0 = 1, which is nonzero, so the text reads HIDDEN.
            setAdBreakIndicatorState(this, 1 - Constants.INACTIVE_STATE.intValue() != 0 ? "HIDDEN" : "SHOWING");
            // A visibility of 0 is View.VISIBLE, so the overlay appears only after an ad break has
            // been found.
            this.container.setVisibility(0);
        }
    }

    /**
     * Dereferences adBreak without a check, so every caller must confirm it is non-null first.
     */
    public static void setStateText(AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin) {
        adBreakDebugOverlayPlugin.stateText.setText("State: " + adBreakDebugOverlayPlugin.adBreak.getCurrentAdBreakState().toString());
    }

    /**
     * Unlike the other helpers this one accepts a null adBreak, and it reports only whether a
     * story is set, never its content.
     */
    public static void setStoryText(AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin) {
        AdBreakStateMachine adBreakStateMachine = adBreakDebugOverlayPlugin.adBreak;
        StoryHolder storyHolder = adBreakStateMachine == null ? null : adBreakStateMachine.currentAdBreakStory;
        TextView textView = adBreakDebugOverlayPlugin.storyText;
        StringBuilder stringBuilder = new StringBuilder("Ad break story: ");
        stringBuilder.append(storyHolder == null ? "null" : "not null");
        textView.setText(stringBuilder.toString());
    }

    public static void setPlacementText(AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin) {
        // Like setStateText, this needs a non-null adBreak.
        adBreakDebugOverlayPlugin.placementText.setText("Instream Placement: " + adBreakDebugOverlayPlugin.adBreak.getPlacement().toString());
    }

    /**
     * The helpers are static and take the plugin as an argument so the subscriber classes can call
     * them.
     */
    public static void setAdBreakIndicatorState(AdBreakDebugOverlayPlugin adBreakDebugOverlayPlugin, String str) {
        adBreakDebugOverlayPlugin.indicatorStateText.setText("Indicator state: " + str);
    }
}
