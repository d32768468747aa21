/*
 * Drives the streaming UFI footer under the social video player: reactions, comment composer and
 * share button. The constructor wires a UfiController with a comment-input controller and position
 * callback. It also creates the listeners that bind and unbind register. onBind requires a story
 * and feedback logging params. It binds feedback, registers the pending-comment listener, restores
 * draft text, and sets reaction and share visibility. onUnbind undoes these registrations, looking
 * components up with the same arguments. With autoHideFooter, both schedule message 1 on a handler
 * 2000 ms later and add or remove the expandable listener.
 */
package com.facebook.video.socialplayer.player.plugins;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.ActionSource;
import app.feed.AdsLogger2;
import app.feed.CommentComposerClickListener;
import app.feed.CommentInputController;
import app.feed.DelegatingBtGListener;
import app.feed.ExpandableEnvironment;
import app.feed.MediaUtils;
import app.feed.PendingCommentInputListener;
import app.feed.PlayerEnvironment;
import app.feed.BasePlugin;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ShareAnalytics;
import app.feed.ShareClickListener;
import app.feed.ShareLauncher;
import app.feed.StoryFlags;
import app.feed.StoryHolder;
import app.feed.UfiController;
import app.feed.SocialPlayerPlaybackSpeedListener;
import app.feed.SocialPlayerUfiHandler;
import app.feed.SocialPlayerUfiPositionCallback;
import app.feed.SocialPlayerCommentListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.facecast.display.streamingreactions.StreamingReactionsInputView;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.ufiservices.cache.PendingCommentInputCache;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;
import com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiHScrollView;
import com.facebook.video.socialplayer.feedback.SocialPlayerStreamingUfiView;
import com.google.common.base.Preconditions;

public class SocialPlayerStreamingUfiPlugin extends BasePlugin {
  public Context context;
  public ScopedProvider2 injector;
  public final PendingCommentInputListener pendingCommentListener;
  public final View.OnClickListener commentClickListener;
  public final SocialPlayerPlaybackSpeedListener expandableListener;
  public SocialPlayerStreamingUfiHScrollView footerScrollView;
  public SocialPlayerStreamingUfiView ufiView;
  /**
   * False unless the boolean constructor sets it, which happens only after the delegated
   * constructors have run.
   */
  public boolean autoHideFooter = false;
  /**
   * Feedback of the bound story; it is null after unbind or when the story has none.
   */
  public GraphQLFeedback feedback;
  /**
   * Created lazily on the first rendering bind that supports it, kept across later binds, and
   * reset on unbind.
   */
  public SocialPlayerFbbController fbbController;
  public StreamingReactionsInputView reactionsInputView;
  /**
   * Handler that receives the delayed message 1 used by the auto-hide timer.
   */
  public final SocialPlayerUfiHandler hideFooterHandler;

  public SocialPlayerStreamingUfiPlugin(Context context) {
    this(context, null);
  }

  public SocialPlayerStreamingUfiPlugin(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SocialPlayerStreamingUfiPlugin(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.hideFooterHandler = new SocialPlayerUfiHandler(this);
    this.commentClickListener = new CommentComposerClickListener(this);
    this.pendingCommentListener = new SocialPlayerCommentListener(this);
    InjectorContext serviceLocator = ServiceLocator2.get(getContext());
    this.injector = new ScopedProvider2(8, serviceLocator);
    this.context = context;
    this.setContentView(R.layout.social_player_streaming_ufi_plugin);
    this.footerScrollView = (SocialPlayerStreamingUfiHScrollView) this.findViewById(R.id.ufi_footer_view);
    this.ufiView = this.footerScrollView.ufiView;
    this.reactionsInputView = this.ufiView.reactionsInputView;

    // The controller is wired once here; bind and unbind reuse it through the same lookup.
    UfiController ufiController = (UfiController) ServiceLocator2.getComponent(0, 33655, this.injector);
    ufiController.commentInput =
        (CommentInputController)
            ServiceLocator2.getComponent(3, 41303, this.injector);
    ufiController.positionCallback = new SocialPlayerUfiPositionCallback(this);
    this.expandableListener = new SocialPlayerPlaybackSpeedListener(this);
  }

  /**
   * autoHideFooter is assigned after delegation, so it is still false while the other constructors
   * run.
   */
  public SocialPlayerStreamingUfiPlugin(Context context, boolean autoHideFooter) {
    this(context, null);
    this.autoHideFooter = autoHideFooter;
  }

  @Override
  public final void onUnbind() {
    ((UfiController)ServiceLocator2.getComponent(0, 33655, injector)).reset();

    // Detaches the comment input's listener and the delegating listener's delegate so neither
    // calls back into this plugin.
    final CommentInputController commentInputController = (CommentInputController) ServiceLocator2.getComponent(3, 41303, this.injector);
    commentInputController.listener = null;
    DelegatingBtGListener delegatingListener = (DelegatingBtGListener) ServiceLocator2.getComponent(0, 41308, commentInputController.provider);
    delegatingListener.delegate = null;

    ufiView.setCommentComposerClickListener(null);
    PendingCommentInputCache pendingCache = (PendingCommentInputCache) ServiceLocator2.getComponent(5, 17400, injector);

    // Stops the pending-comment cache from notifying this plugin after unbind.
    pendingCache.listeners.remove(pendingCommentListener);

    ufiView.shareButton.setOnClickListener(null);
    if (fbbController != null) {
      fbbController.reset();
    }
    // Scrolls the footer back to its left start so the next bind begins there.
    footerScrollView.fullScroll(View.FOCUS_LEFT);
    feedback = null;
    // With auto-hide, a fresh hide message is scheduled and any pending one is removed first, so
    // only one timer is live.
    if (autoHideFooter) {
      hideFooterHandler.removeMessages(1);
      hideFooterHandler.sendEmptyMessageDelayed(1, 2000L);
      footerScrollView.setVisibility(View.VISIBLE);
      getExpandableEnvironment().removeListener(expandableListener);
    }
  }

  @Override
  public final void onBind(RichVideoPlayerParams params, boolean shouldRender) {
    // The footer is made visible at the start of every bind, even when no feedback follows.
    footerScrollView.setVisibility(View.VISIBLE);
    StoryHolder storyHolder = MediaUtils.getFeedProps(params);
    // A missing story throws NullPointerException. Null extras, or extras without the logging
    // params, fail the check below the same way.
    Preconditions.checkNotNull(storyHolder);
    FeedbackLoggingParams feedbackLoggingParams = null;
    if (params.extras != null) {
      feedbackLoggingParams = (FeedbackLoggingParams) params.extras.get("SP_FEEDBACK_LOGGING_PARAMS");
    }
    Preconditions.checkNotNull(feedbackLoggingParams);
    feedback = ((GraphQLStory) storyHolder.story).getFeedback();
    // Without feedback, nothing is bound and the share listener is not set.
    if (feedback != null) {
      // When shouldRender is false, the view setup is skipped, but feedback and the share listener
      // are still bound below.
      if (shouldRender) {
        // The null check keeps a single controller for the plugin's lifetime.
        if (MediaUtils.supportsFbb(params) && fbbController == null) {
          RichVideoPlayer richVideoPlayer = (RichVideoPlayer) this.richVideoPlayer;
          Preconditions.checkNotNull(richVideoPlayer);
          APAProviderShape0S0000000 ufiPositionCallback =
              (APAProviderShape0S0000000)
                  ServiceLocator2.getComponent(7, 42447, injector);
          fbbController = new SocialPlayerFbbController(ufiPositionCallback, context, richVideoPlayer, ufiView, ActionSource.VIDEO);
        }
        ((UfiController)ServiceLocator2.getComponent(0, 33655, injector)).attachView(ufiView.reactionsInputView);
        PendingCommentInputCache cache = (PendingCommentInputCache) ServiceLocator2.getComponent(5, 17400, injector);
        cache.listeners.add(pendingCommentListener);
        CommentInputController commentInputController = (CommentInputController) ServiceLocator2.getComponent(3, 41303, this.injector);
        commentInputController.bind(storyHolder, feedbackLoggingParams);
        ufiView.setCommentComposerClickListener(commentClickListener);
        final SocialPlayerStreamingUfiView socialPlayerStreamingUfiView = ufiView;
        final GraphQLFeedback currentFeedback = feedback;
        // Draft text is keyed by the feedback's legacy API post id. An empty entry yields an empty
        // composer, so a draft from an earlier story does not linger.
        final PendingCommentInputEntry entry = ((PendingCommentInputCache) ServiceLocator2.getComponent(5, 17400, this.injector)).getEntry(currentFeedback.getLegacyApiPostId());
        socialPlayerStreamingUfiView.setCommentComposerText(PendingCommentInputEntry.isEmpty(entry) ? "" : entry.text);
        // Reactions input and container are shown only for a subscribed viewer; otherwise both are
        // GONE.
        if (feedback.isViewerSubscribed()) {
          reactionsInputView.setVisibility(View.VISIBLE);
          ufiView.reactionsContainer.setVisibility(View.VISIBLE);
        } else {
          reactionsInputView.setVisibility(View.GONE);
          ufiView.reactionsContainer.setVisibility(View.GONE);
        }
        if (StoryFlags.isEnabledFor((GraphQLStory) storyHolder.story)) {
          ufiView.shareButton.setVisibility(View.VISIBLE);
        } else {
          ufiView.shareButton.setVisibility(View.GONE);
        }
      }
      ((UfiController)ServiceLocator2.getComponent(0, 33655, injector)).bindFeedback(feedback);
      ufiView.shareButton.setOnClickListener(
          new ShareClickListener(
              (ShareLauncher) ServiceLocator2.getComponent(2, 33511, injector),
              (ShareAnalytics) ServiceLocator2.getComponent(1, 34370, injector),
              (AdsLogger2) ServiceLocator2.getComponent(4, 8628, injector),
              storyHolder,
              ActionSource.VIDEO));
      // A video id is needed for the controller and the auto-hide timer. A null player or null id
      // skips both, so no timer is scheduled and no listener is added.
      if (super.videoPlayer != null) {
        String videoId = super.videoPlayer.getVideoId();
        if (videoId != null) {
          if (fbbController != null) {
            fbbController.setVideoId(videoId);
          }
          if (autoHideFooter) {
            hideFooterHandler.removeMessages(1);
            hideFooterHandler.sendEmptyMessageDelayed(1, 2000L);
            footerScrollView.setVisibility(View.VISIBLE);
            getExpandableEnvironment().addListener(expandableListener);
          }
        }
      }
    }
  }

  /**
   * The player callbacks must be non-null and implement ExpandableEnvironment; otherwise this
   * throws NullPointerException or ClassCastException.
   */
  private ExpandableEnvironment getExpandableEnvironment() {
    PlayerEnvironment callback = super.callbacks;
    Preconditions.checkNotNull(callback);
    return (ExpandableEnvironment) callback;
  }

  public View getFooterView() {
    return footerScrollView;
  }

  @Override
  public String getLogContextTag() {
    return "SocialPlayerStreamingUfiPlugin";
  }
}
