/*
 * Drives the live comment input view for a video story. attachView wires the view only when
 * hasPlayableMedia is false. It then registers for quiet-mode changes, two event bus subscribers
 * and the session progress listener, and binds the view's container to the container controller;
 * onUnbind removes these. setDataProvider must run before attachView and onUnbind, because both
 * check the provider for null. bindStory feeds each story to the container controller and picks
 * the background and slide state, which translation and quiet-mode callbacks later change through
 * FeedbackViewUpdater's default and lowered maps.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Pair;

import com.facebook.facecast.display.feedback.LiveFeedbackInputView;
import com.facebook.facecast.display.feedback.LiveFeedbackInputViewContainer;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class LiveFeedbackInputController extends ViewController implements DrawerStateDelegate, AnimationEndListener2, QuietModeListener {
    public LiveFeedbackInputView inputView;
    /**
     * Added to the session controller in attachView and removed in onUnbind.
     */
    public final ProgressListener feedbackListener = new FeedbackSliderListener(this);
    public final FeedbackAlphaSubscriber scrollListener;
    public final FeedbackViewUpdater app;
    public final ComposerVisibilitySubscriber visibilityListener;
    public boolean attached;
    public ScopedProvider2 injector;
    public LiveEventsPluginWrapper dataProvider;
    public final APAProviderShape0S0000000 provider;
    /**
     * While true, hasPlayableMedia reports false even for playable media; onUnbind clears it.
     */
    public boolean suppressed;
    /**
     * The latest story from bindStory; a null story makes bindStory clear the container's story.
     */
    public LiveEventsState2 feedbackStory;

    public LiveFeedbackInputController(InjectorContext injectorContext, ControllerParams controllerParams) {
        super(controllerParams);
        this.injector = new ScopedProvider2(4, injectorContext);
        this.provider = new APAProviderShape0S0000000(injectorContext, 142);
        this.scrollListener = new FeedbackAlphaSubscriber(this);
        this.visibilityListener = new ComposerVisibilitySubscriber(this);
        this.app = new FeedbackViewUpdater(this.provider, this);
    }

    /**
     * Returns false when there is no story, the story has ended, or it has no story object or
     * attachments. It also returns false when the first attachment's media is missing or not
     * playable, or when suppressed is set. Only the first attachment is checked.
     */
    private boolean hasPlayableMedia() {
        LiveEventsState2 liveEventsState2 = this.feedbackStory;
        if (liveEventsState2 == null || liveEventsState2.isEnded()) {
            return false;
        }
        GraphQLStory story = liveEventsState2.getStory();
        if (story == null) {
            return false;
        }
        ImmutableList attachments = story.getAttachments();
        if (attachments.isEmpty()) {
            return false;
        }
        GraphQLMedia media = ((GraphQLStoryAttachment) attachments.get(0)).getMedia();
        if (media == null || !media.isPlayable() || this.suppressed) {
            return false;
        }
        return true;
    }

    @Override
    public final void onUnbind() {
        this.attached = false;
        if (super.view != null) {
            ((LiveFeedbackInputView) super.view).swipeListener = null;
        }
        this.suppressed = false;
        ((QuietModeManager) ServiceLocator2.resolve(3, 33677, this.injector)).removeListener(this);
        ((EventBus5) ServiceLocator2.resolve(1, 16932, this.injector)).unregister(this.scrollListener);
        ((EventBus5) ServiceLocator2.resolve(1, 16932, this.injector)).unregister(this.visibilityListener);
        ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).reset();
        ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).release();
        // Throws NullPointerException if setDataProvider was never called; the listeners above are
        // already removed by then.
        Preconditions.checkNotNull(this.dataProvider);
        this.dataProvider.getSessionController().removeProgressListener(this.feedbackListener);
    }

    @Override
    public final void onMount(Object obj) {
        attachView((LiveFeedbackInputView) obj);
    }

    @Override
    public final void transferState(Object obj, Object obj2, Object obj3) {
        LiveFeedbackInputView liveFeedbackInputView = (LiveFeedbackInputView) obj;
        LiveFeedbackInputView liveFeedbackInputView2 = (LiveFeedbackInputView) obj2;
        // The old view's listener is always cleared, so after a transfer made while media is
        // playable neither view reports swipes to this controller.
        liveFeedbackInputView2.swipeListener = null;
        this.inputView = liveFeedbackInputView;
        if (!hasPlayableMedia()) {
            liveFeedbackInputView.swipeListener = this;
            // Visibility, alpha, enabled state and swipe-to-reactions mode are copied so that the
            // new view looks like the old one.
            liveFeedbackInputView.setVisibility(liveFeedbackInputView2.getVisibility());
            liveFeedbackInputView.setAlpha(liveFeedbackInputView2.getAlpha());
            liveFeedbackInputView.setEnabled(liveFeedbackInputView2.isEnabled());
            liveFeedbackInputView.setSwipeToReactions(liveFeedbackInputView2.swipedToReactions);
            ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).bindContainer(liveFeedbackInputView.container);
        }
    }

    public final void stopPolling() {
        ((LiveEventCommentController) ServiceLocator2.resolve(4, 34256, ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).injector)).setPaused(false);
    }

    public final void resetEvents() {
        ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).reset();
    }

    /**
     * i is an Android View visibility constant; nothing happens until a view is mounted.
     */
    public final void setViewVisibility(int i) {
        if (super.view != null) {
            ((LiveFeedbackInputView) super.view).setVisibility(i);
        }
    }

    public final void attachView(LiveFeedbackInputView liveFeedbackInputView) {
        this.inputView = liveFeedbackInputView;
        // With playable media the view is stored but nothing is registered, and attached stays
        // false.
        if (!hasPlayableMedia()) {
            this.attached = true;
            liveFeedbackInputView.swipeListener = this;
            // Resets the view to fully opaque, VISIBLE (0) and not swiped to reactions.
            liveFeedbackInputView.setAlpha(1.0f);
            liveFeedbackInputView.setVisibility(0);
            liveFeedbackInputView.setSwipeToReactions(false);
            ((QuietModeManager) ServiceLocator2.resolve(3, 33677, this.injector)).addListener(this);
            ((EventBus5) ServiceLocator2.resolve(1, 16932, this.injector)).register(this.scrollListener);
            ((EventBus5) ServiceLocator2.resolve(1, 16932, this.injector)).register(this.visibilityListener);
            ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).bindContainer(liveFeedbackInputView.container);
            Preconditions.checkNotNull(this.dataProvider);
            this.dataProvider.getSessionController().addProgressListener(this.feedbackListener);
            ViewUtil.requestFocusDelayed(liveFeedbackInputView.container.commentComposer, 500L);
        }
    }

    public final void setDataProvider(LiveEventsPluginWrapper liveEventsPluginWrapper) {
        this.dataProvider = liveEventsPluginWrapper;
        // The same provider is handed to the share dialog controller and the presence controller,
        // both reached through the container controller's injector.
        FeedbackContainerController containerController = (FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector);
        ((ShareDialogController) ServiceLocator2.resolve(8, 34257, containerController.injector)).dataProvider = liveEventsPluginWrapper;
        PresenceStateController presenceController = (PresenceStateController) ServiceLocator2.resolve(12, 34332, containerController.injector);
        EntityPresenceController composerModel = liveEventsPluginWrapper.getComposerModel();
        // Without a composer model, the presence state and the bonus buttons keep their earlier
        // values.
        if (composerModel != null) {
            presenceController.presenceState = composerModel.getPresenceState();
        }
        presenceController.dataProvider = liveEventsPluginWrapper;
        if (composerModel != null) {
            BonusButtonsModel bonusButtonsModel = composerModel.getPresenceState();
            containerController.bonusButtons = bonusButtonsModel;
            if (bonusButtonsModel != null) {
                // The bonus buttons then report updates through a CommentDataUpdater bound to the
                // container controller.
                bonusButtonsModel.updateListener = new CommentDataUpdater(containerController);
            }
        }
    }

    public final void bindStory(LiveEventsState2 liveEventsState2) {
        this.feedbackStory = liveEventsState2;
        // A missing story, story props or feedback clears the container and returns early, which
        // skips the background and animation steps.
        if (liveEventsState2 == null || liveEventsState2.storyProps == null || liveEventsState2.storyProps.feedback == null) {
            ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).clearStory();
            return;
        }
        boolean collapsed = liveEventsState2.playerState.isCollapsed();
        boolean z = liveEventsState2.playerState.hidden;
        ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).bindStory(liveEventsState2);
        // The background becomes transparent (ColorDrawable(0)) only for a mounted view, with the
        // player neither collapsed nor hidden, and overlay or immersive mode enabled.
        if (!(this.inputView == null || collapsed || z)) {
            FeatureFlags13 featureFlags13 = (FeatureFlags13) ServiceLocator2.resolve(2, 16984, this.injector);
            LiveEventsState2 story = this.feedbackStory;
            boolean z2 = featureFlags13.isOverlayEnabled(story) || featureFlags13.isImmersiveEnabled(story);
            if (z2) {
                ViewUtils.setBackground(this.inputView.container, new ColorDrawable(0));
            }
        }
        if (((FeatureFlags13) ServiceLocator2.resolve(2, 16984, this.injector)).isAnimatedInputEnabled(this.feedbackStory)) {
            FeedbackViewUpdater feedbackViewUpdater = this.app;
            LiveEventsState2 liveEventsState22 = feedbackViewUpdater.feedbackPresenter.feedbackStory;
            if (liveEventsState22 != null) {
                // Unpinned input, or player mode 1, uses the default layout. Pinned input in quiet
                // mode slides down by the view's height, so a 120-pixel view gets
                // feedback_translation 120.0; outside quiet mode it also uses the defaults.
                if (!((FeatureFlags13) ServiceLocator2.resolve(0, 16984, feedbackViewUpdater.injector)).isInputPinned(liveEventsState22) || liveEventsState22.playerState.mode == 1) {
                    FeedbackViewUpdater.applyAnimationState(feedbackViewUpdater, FeedbackViewUpdater.sLayoutDefaults);
                    return;
                }
                LiveFeedbackInputView liveFeedbackInputView = (LiveFeedbackInputView) feedbackViewUpdater.feedbackPresenter.view;
                if (liveFeedbackInputView != null) {
                    // lowered is a static map, so this height is shared with every other reader of
                    // it.
                    FeedbackViewUpdater.lowered.put("feedback_translation", (float) liveFeedbackInputView.getHeight());
                    FeedbackViewUpdater.applyAnimationState(feedbackViewUpdater, ((QuietModeManager) ServiceLocator2.resolve(1, 33677, feedbackViewUpdater.injector)).isQuietMode() ? FeedbackViewUpdater.lowered : FeedbackViewUpdater.sLayoutDefaults);
                }
            }
        }
    }

    public final void setInputEnabled(boolean z) {
        if (super.view != null) {
            ((LiveFeedbackInputView) super.view).setEnabled(z);
            // Enabled shows the view (VISIBLE); disabled keeps its place in the layout but makes
            // it INVISIBLE.
            setViewVisibility(z ? 0 : 4);
        }
        FeedbackContainerController containerController = (FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector);
        if (containerController.view != null) {
            ((LiveFeedbackInputViewContainer) containerController.view).setEnabled(z);
        }
        // Disabling also drops every pending callback on the container's handler and pauses the
        // comment controller; enabling does not unpause it here.
        if (!z) {
            ((Handler) ServiceLocator2.resolve(3, 8286, containerController.injector)).removeCallbacksAndMessages(null);
            ((LiveEventCommentController) ServiceLocator2.resolve(4, 34256, containerController.injector)).setPaused(true);
        }
    }

    @Override
    public final void onTranslationChanged(Map map) {
        FeedbackViewUpdater.applyAnimationState(this.app, map);
    }

    @Override
    public final void onTranslationReset(Map map) {
        FeedbackViewUpdater.applyAnimationState(this.app, map);
    }

    @Override
    public final void onAnimationEnd() {
        FeedbackContainerController containerController = (FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector);
        // Refreshes the container only when it reports that a refresh is needed.
        if (containerController.shouldRefresh()) {
            FeedbackContainerController.refresh(containerController);
        }
    }

    @Override
    public final void onQuietModeChanged(QuietModeTrigger quietModeTrigger) {
        LiveFeedbackInputView liveFeedbackInputView = (LiveFeedbackInputView) super.view;
        // Nothing happens when no view is mounted, when the input is pinned, or when the change
        // was triggered by orientation.
        if (liveFeedbackInputView != null && !((FeatureFlags13) ServiceLocator2.resolve(2, 16984, this.injector)).isInputPinned(this.feedbackStory) && quietModeTrigger != QuietModeTrigger.ORIENTATION_CHANGE) {
            int visibility = liveFeedbackInputView.getVisibility();
            // Entering quiet mode cancels pending handler work and hides a visible view. Leaving
            // it shows the view only if the view is enabled, so a disabled input stays hidden.
            if (((QuietModeManager) ServiceLocator2.resolve(3, 33677, this.injector)).isQuietMode()) {
                ((Handler) ServiceLocator2.resolve(3, 8286, ((FeedbackContainerController) ServiceLocator2.resolve(0, 34334, this.injector)).injector)).removeCallbacksAndMessages(null);
                if (visibility == 0) {
                    liveFeedbackInputView.setVisibility(4);
                }
            } else if (liveFeedbackInputView.isEnabled()) {
                liveFeedbackInputView.setVisibility(0);
            }
        }
    }

    @Override
    public final Pair getTranslationPair(boolean z) {
        FeedbackViewUpdater feedbackViewUpdater = this.app;
        LiveFeedbackInputView liveFeedbackInputView = (LiveFeedbackInputView) feedbackViewUpdater.feedbackPresenter.view;
        // Without a mounted view, both maps are empty.
        if (liveFeedbackInputView == null) {
            ImmutableMap immutableMap = ImmutableMap.of();
            return new Pair(immutableMap, immutableMap);
        }
        FeedbackViewUpdater.lowered.put("feedback_translation", (float) liveFeedbackInputView.getHeight());
        // z picks the target. true applies the defaults now and returns (defaults, lowered); false
        // applies lowered and returns (lowered, defaults).
        FeedbackViewUpdater.applyAnimationState(feedbackViewUpdater, z ? FeedbackViewUpdater.sLayoutDefaults : FeedbackViewUpdater.lowered);
        if (z) {
            // Copies are returned so that later writes to the static lowered map do not change
            // this pair.
            return new Pair(ImmutableMap.copyOf(FeedbackViewUpdater.sLayoutDefaults), ImmutableMap.copyOf(FeedbackViewUpdater.lowered));
        }
        return new Pair(ImmutableMap.copyOf(FeedbackViewUpdater.lowered), ImmutableMap.copyOf(FeedbackViewUpdater.sLayoutDefaults));
    }

    @Override
    public final String getControllerName() {
        return "LiveFeedbackInputController";
    }
}
