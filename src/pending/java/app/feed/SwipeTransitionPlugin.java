package app.feed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;

public final class SwipeTransitionPlugin extends BasePlugin implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.player.plugins.SwipeTransitionPlugin";
    public final FbDraweeView avatarView;
    /**
     * Each bind takes a new controller builder from this provider.
     */
    public LazyProvider2 avatarControllerProvider;
    public final CustomLinearLayout channelInfoLayout;
    public final ExpandProgressListener expandListener;
    public ScopedProvider2 handlerProvider;
    /**
     * The same runnable instance is posted in onBind and removed in onUnbind and in its own run,
     * so both calls find each other's queued copy.
     */
    public final Runnable hideRunnable;
    /**
     * This builder is reused across binds and its fields are overwritten on each bind before
     * building a hierarchy.
     */
    public ScaleTypes imageHierarchyBuilder;
    public final BetterTextView subtitleText;
    public final BetterTextView titleText;

    public SwipeTransitionPlugin(Context context) {
        super(context, null, 0);
        InjectorContext fragment = ServiceLocator2.get(getContext());
        this.handlerProvider = new ScopedProvider2(1, fragment);
        this.avatarControllerProvider = DraweeControllerBuilder.create(fragment);
        setContentView(R.layout.social_player_swipe_transition_plugin);
        this.avatarView = (FbDraweeView) ViewFinder.find(this, R.id.avatar_profile_photo);
        this.channelInfoLayout = (CustomLinearLayout) ViewFinder.find(this, R.id.channel_info);
        this.titleText = (BetterTextView) ViewFinder.find(this, R.id.title_text);
        this.subtitleText = (BetterTextView) ViewFinder.find(this, R.id.subtitle_text);
        this.expandListener = new ExpandProgressListener(this);
        this.imageHierarchyBuilder = new ScaleTypes(context.getResources());
        this.hideRunnable = new HideTransitionRunnable(this);
    }

    @Override
    public final void onBind(RichVideoPlayerParams params, boolean z) {
        super.onBind(params, z);
        // All of the setup below runs only when z is true.
        if (z) {
            GraphQLMedia media = MediaUtils.getMedia(params);
            GraphQLStory story = MediaUtils.getStory(params);
            // The old controller is cleared first, so a view without an actor does not keep
            // showing the previous avatar.
            avatarView.setController(null);
            this.imageHierarchyBuilder.mPlaceholderImage = getContext().getDrawable(R.drawable.no_avatar_neutral);
            ScaleTypes builder = this.imageHierarchyBuilder;
            // Fresh rounding params and a neutral placeholder are set before build, so every bind
            // gets a new rounded hierarchy.
            builder.mRoundingParams = RoundingParams.create();
            DraweeHierarchy hierarchy = builder.build();
            avatarView.setHierarchy(hierarchy);
            setTextState(media);
            // Only the first actor is used. A null story or an empty actor list leaves the
            // placeholder.
            if (story != null && story.getActors().size() > 0) {
                GraphQLActor graphQLActor = (GraphQLActor) story.getActors().get(0);
                ImageRequest request = ImageRequest.create(ActorImageUtil.getActorImageUri(graphQLActor));
                // No controller is set when the request or its uri is null.
                if (request != null && request.uri != null) {
                    ImageRequestBuilder requestBuilder = ImageRequestBuilder.fromRequest(request);
                    // The decode size is capped at 40 by 40.
                    requestBuilder.resizeOptions = ResizeOptions.create(40, 40);
                    ImageRequest resizedRequest = requestBuilder.build();
                    DraweeControllerBuilder controllerBuilder = (DraweeControllerBuilder) this.avatarControllerProvider.get();
                    controllerBuilder.setCallerContext(CallerContext.A04(SwipeTransitionPlugin.class));
                    ((ControllerBuilderBase) controllerBuilder).imageRequest = resizedRequest;
                    avatarView.setController(controllerBuilder.build());
                }
            }
            getExpandableEnvironment().addListener(this.expandListener);
            // Anything other than exactly 1.0 hides the views. At full expansion the avatar and
            // title show, and the subtitle shows only when it has text.
            if (((double) getExpandableEnvironment().expandProgress) != 1.0d) {
                hideViews(this);
            } else {
                avatarView.setVisibility(0);
                titleText.setVisibility(0);
                if (subtitleText.getText().length() > 0) {
                    subtitleText.setVisibility(0);
                }
            }
            // Hide the avatar and texts again after two seconds
            ((Handler) ServiceLocator2.getInstance(0, 8286, this.handlerProvider)).postDelayed(this.hideRunnable, 2000);
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Texts are cleared so the next bind starts empty.
        titleText.setText("");
        subtitleText.setText("");
        titleText.setOnClickListener(null);
        // The expand listener is removed before hiding, and the pending hide is cancelled so it
        // cannot run after unbind.
        getExpandableEnvironment().removeListener(this.expandListener);
        hideViews(this);
        ((Handler) ServiceLocator2.getInstance(0, 8286, this.handlerProvider)).removeCallbacks(this.hideRunnable);
    }

    private ExpandableEnvironment getExpandableEnvironment() {
        ChannelFeedCallbacks callbacks = super.callbacks;
        // Throws NullPointerException when there are no callbacks. The cast assumes the callbacks
        // are an ExpandableEnvironment.
        Preconditions.checkNotNull(callbacks);
        return (ExpandableEnvironment) callbacks;
    }

    public View getViewForFading() {
        return this.channelInfoLayout;
    }

    private void setTextState(GraphQLMedia graphQLMedia) {
        // Without media or a header item, both texts become empty. With a header item but no
        // description, only the subtitle is emptied.
        if (graphQLMedia == null || graphQLMedia.getHeaderItem() == null) {
            this.titleText.setText("");
            this.subtitleText.setText("");
            return;
        }
        this.titleText.setText(graphQLMedia.getHeaderItem().getPreviewItems());
        if (graphQLMedia.getDescription() == null) {
            this.subtitleText.setText("");
        } else {
            this.subtitleText.setText(graphQLMedia.getDescription().getText());
        }
    }

    @Override
    public String getLogContextTag() {
        return "SwipeTransitionPlugin";
    }

    public static void hideViews(SwipeTransitionPlugin swipeTransitionPlugin) {
        // 8 is View.GONE, so the hidden views take no layout space.
        swipeTransitionPlugin.avatarView.setVisibility(8);
        swipeTransitionPlugin.titleText.setVisibility(8);
        swipeTransitionPlugin.subtitleText.setVisibility(8);
    }
}
