/*
 * Builds an overlay from its layout; the overlay holds a profile picture, a description, two
 * buttons and a progress bar. setupViews binds those views. bindEvent gets the ad-break session
 * from the tracker service and reads the actor name and profile picture URI from the media.
 * onProgressTick re-posts a handler message while the bar is below 100 and keeps progressAnimator
 * in step with the session's isPlaying flag, until dismissed becomes true. fadeOut animates the
 * container to transparent and hands dismissAfterFade to its listener.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

public final class AdBreakOptInPreRollPlugin extends BasePlugin implements AdBreakIndicatorCallbacks, CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(AdBreakOptInPreRollPlugin.class);
    public Button notNowButton;
    public View transitionBackground;
    public ProgressBar progressBar;
    public TextView descriptionView;
    /**
     * Once true, onProgressTick does nothing: no further message is posted and the animator is
     * left as it is.
     */
    public Boolean dismissed = false;
    public final ProgressHandler2 handler = new ProgressHandler2(this);
    public FbRelativeLayout optInContainer;
    public ScopedProvider2 serviceScope;
    public int pollDelayMs;
    public Resources resources;
    public FbDraweeView profilePic;
    public Uri profilePicUri;
    public View progressBarContainer;
    public AdBreakStateMachine session;
    public String actorName;
    public Button watchNowButton;
    public ObjectAnimator progressAnimator;

    public AdBreakOptInPreRollPlugin(Context context) {
        super(context, null, 0);
        // The service scope that bindEvent passes to ServiceLocator2.getService to obtain the
        // ad-break tracker.
        this.serviceScope = new ScopedProvider2(3, ServiceLocator2.get(getContext()));
        setContentView(R.layout.ad_break_opt_in_pre_roll_plugin);
        this.resources = context.getResources();
        addSubscribers(new AdBreakStateHandler2(this));
    }

    public static void fadeOut(AdBreakOptInPreRollPlugin adBreakOptInPreRollPlugin, boolean dismissAfterFade) {
        if (adBreakOptInPreRollPlugin.optInContainer != null) {
            // Alpha is forced to fully opaque first, so the fade always runs from 1 to 0, even if
            // an earlier fade left the container partly transparent.
            adBreakOptInPreRollPlugin.optInContainer.setAlpha(1.0f);
            // The listener receives dismissAfterFade, so it is the listener, not this method, that
            // decides whether the fade ends in a dismissal.
            AdBreakOptInAnimationListener adBreakOptInAnimationListener = new AdBreakOptInAnimationListener(adBreakOptInPreRollPlugin, dismissAfterFade);
            adBreakOptInPreRollPlugin.optInContainer.animate().alpha(0.0f).setDuration(AnimationDurations.getDuration(Constants.FADE_OUT_MS)).setInterpolator(AnimationType.FADE_OUT.value).setListener(adBreakOptInAnimationListener).start();
        }
    }

    @Override
    public final void bindEvent(RichVideoPlayerParams richVideoPlayerParams, boolean paramsChanged) {
        super.bindEvent(richVideoPlayerParams, paramsChanged);
        // The session is replaced on every bind with what the tracker returns for these params.
        // onProgressTick skips the animator sync while it is null.
        this.session = ((CommercialBreakInfoTracker) ServiceLocator2.getService(1, 34116, this.serviceScope)).getAdBreakForParams(richVideoPlayerParams);
        GraphQLMedia media = MediaUtils.getMedia(richVideoPlayerParams);
        // actorName and profilePicUri are assigned only when the media, its actor and the image
        // value are all present. A bind without them leaves the values from an earlier bind in
        // place.
        if (media != null) {
            GraphQLActor actor = media.ADf();
            if (actor != null) {
                this.actorName = actor.ADk();
                GraphQLImage image = actor.ADS();
                if (image != null && image.ADP() != null) {
                    this.profilePicUri = Uri.parse(image.ADP());
                }
            }
        }
    }

    @Override
    public final void onProgressTick() {
        if (!this.dismissed.booleanValue()) {
            // The message is re-posted only while the bar exists and is below 100, so no further
            // message is posted from here once progress reaches 100.
            if (this.progressBar != null && this.progressBar.getProgress() < 100) {
                this.handler.sendEmptyMessageDelayed(1, this.pollDelayMs);
            }
            if (this.progressAnimator == null || this.session == null) {
                return;
            }
            // Pauses the animator when playback has stopped while it runs, and resumes it when
            // playback has restarted while it is paused. In any other state it is left alone.
            if (this.progressAnimator.isRunning() && !this.session.isPlaying) {
                this.progressAnimator.pause();
            } else if (this.progressAnimator.isPaused() && this.session.isPlaying) {
                this.progressAnimator.resume();
            }
        }
    }

    @Override
    public final boolean shouldShow(RichVideoPlayerParams richVideoPlayerParams) {
        return true;
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakOptInPreRollPlugin";
    }

    @Override
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.ad_break_opt_in_pre_roll_plugin;
    }

    @Override
    public int getStubLayout() {
        return R.layout.ad_break_opt_in_pre_roll_stub;
    }

    @Override
    public void setupViews(View view) {
        // Every view field is null until this runs, which is why fadeOut and onProgressTick check
        // optInContainer and progressBar first.
        this.optInContainer = (FbRelativeLayout) view.findViewById(R.id.opt_in_pre_roll_container);
        this.profilePic = (FbDraweeView) view.findViewById(R.id.profile_pic);
        this.descriptionView = (TextView) view.findViewById(R.id.opt_in_description);
        this.watchNowButton = (Button) view.findViewById(R.id.watch_now_button);
        this.notNowButton = (Button) view.findViewById(R.id.not_now_button);
        this.progressBar = (ProgressBar) view.findViewById(R.id.ad_break_starting_indicator_progress_bar);
        this.progressBarContainer = view.findViewById(R.id.progress_bar_container);
        this.transitionBackground = view.findViewById(R.id.ad_break_transition_background);
    }
}
