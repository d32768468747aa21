/*
 * Overlay view for non-live ad breaks that inflates its layout in the constructor. bind only works
 * on instream-eligible params whose unwrapped attachment has a non-null ADM(). It then looks up
 * the ad break, attaches the viewability tracker to the event bus, and shows the container and
 * background at full alpha with the screen kept on. The text's visibility comes from the first
 * rule that matches, in a fixed order. For post-roll breaks with the post-roll text gate on, a
 * TransitionRunnable is posted after a configured delay. unbind detaches the tracker and removes
 * the container from layout.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;

/**
 * Transition overlay shown for non-live ad breaks. The text is hidden depending
 * on gating and the ad break placement; for post-roll breaks a delayed
 * transition task is posted.
 */
public final class NonLiveAdBreakTransitionPlugin2 extends CustomFrameLayout implements AdBreakPlugin {

  public static final ViewFactory VIEW_FACTORY = new DefaultViewFactory();
  public final ViewabilityTracker visibilityTracker;

  public View background;
  public View videoContainer;
  public AdBreakStateMachine adBreak;
  public FbTextView textView;
  public FrameLayout container;
  public ScopedProvider2 injector;

  public NonLiveAdBreakTransitionPlugin2(Context context) {
    super(context, null, 0);
    this.visibilityTracker = new ViewabilityTracker();
    InjectorContext locator = ServiceLocator2.get(getContext());
    this.injector = new ScopedProvider2(5, locator);

    LayoutInflater.from(context).inflate(R.layout.non_live_ad_break_transition_plugin, this);
    this.container = (FrameLayout) findViewById(R.id.ad_break_transition_container);
    this.background = findViewById(R.id.ad_break_transition_background);
    this.textView = (FbTextView) findViewById(R.id.ad_break_transition_text);
    this.videoContainer = findViewById(R.id.video_container);
  }

  public String getLogContextTag() {
    return "NonLiveAdBreakTransitionPlugin";
  }

  @Override
  public void bind(PlaybackInfo playbackInfo, EventBus4 eventBus, RichVideoPlayerParams richVideoPlayerParams) {
    // Instream ads gate.
    if (!StoryMediaUtil.isInstreamEligible(richVideoPlayerParams)) {
      // Returning early leaves adBreak and the tracker as they were.
      return;
    }
    StoryHolder feedProps = MediaUtils.getFeedProps(richVideoPlayerParams);
    if (feedProps != null) {
      StoryHolder attachment = AttachmentUtils2.unwrapAttachment(feedProps);
      // A missing attachment or a null ADM() skips all setup.
      if (attachment != null && ((GraphQLStoryAttachment) attachment.feedUnit).ADM() != null) {
        this.adBreak = ((CommercialBreakInfoTracker) ServiceLocator2.getService(0, 34116, this.injector))
            .getAdBreakForParams(richVideoPlayerParams);
        AdBreakHelper.getPlaybackType(richVideoPlayerParams);
        this.visibilityTracker.bindEventBus(eventBus);
        // View setup needs all three views from the layout. The delayed post below does not depend
        // on this check.
        if (this.container != null && this.background != null && this.textView != null) {
          this.container.setVisibility(View.VISIBLE);
          this.container.setAlpha(1.0f);
          this.container.setKeepScreenOn(true);
          this.background.setVisibility(View.VISIBLE);
          this.background.setAlpha(1.0f);
          // The rules are checked in order: policy suppression, then the ad-status gate, then the
          // general hide gate, then the post-roll gate. INVISIBLE hides the text but keeps its
          // layout space.
          if (((AdBreakBmrPolicy) ServiceLocator2.getService(3, 34498, this.injector))
              .shouldSuppressTransition(playbackInfo.getVideoId(), playbackInfo.getPlayerType(), playbackInfo.getPlayerOrigin())) {
            this.textView.setVisibility(View.INVISIBLE);
          } else if (((VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector)).shouldHideTransitionTextForAdStatus()
              && this.adBreak != null && this.adBreak.isAdStatusEvent) {
            this.textView.setVisibility(View.INVISIBLE);
          } else if (((VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector)).shouldHideTransitionText()) {
            this.textView.setVisibility(View.INVISIBLE);
          } else if (this.adBreak != null && this.adBreak.getPlacement() == GraphQLInstreamPlacement.POST_ROLL
              && ((VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector)).shouldHidePostRollText()) {
            this.textView.setVisibility(View.INVISIBLE);
          } else {
            this.textView.setVisibility(View.VISIBLE);
          }
          // Alpha goes back to 1 whichever branch ran.
          this.textView.setAlpha(1.0f);
        }
        // This condition does not depend on which text rule ran above, so a post-roll break with
        // the gate on always gets the delayed TransitionRunnable.
        if (this.adBreak != null && this.adBreak.getPlacement() == GraphQLInstreamPlacement.POST_ROLL
            && ((VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector)).shouldHidePostRollText()) {
          ((ActionDispatcher3) ServiceLocator2.getService(4, 8229, this.injector))
              .postDelayed(new TransitionRunnable(this), ((VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector)).getTransitionDelayMs());
        }
      }
    }
  }

  @Override
  public void unbind() {
    // GONE drops the container from layout; the background and text keep their last state.
    this.visibilityTracker.unbindEventBus();
    if (this.container != null) {
      this.container.setVisibility(View.GONE);
    }
  }
}
