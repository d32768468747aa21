/*
 * Decides which feedback popover to open for a story and then opens it. The constructor resolves
 * every collaborator once from the injector. launch forwards to launchFlyout with default popover
 * parameters and no tag. When the feature gate reports disabled, launchFlyout chooses between
 * three outcomes: the likers flyout launcher, a likers profile list, or the top-level comments
 * FeedbackFragment. It shows the last two through PopoverLauncher, and the whole call is wrapped
 * in a tracer section.
 */
package com.facebook.feedback.ui;

import app.feed.SingletonHolder;
import app.feed.BaseFragment;
import app.feed.CastFeedbackPromptStore;
import app.feed.ComponentBuilder3;
import app.feed.ErrorHandlerFactory;
import app.feed.ErrorReporter2;
import app.feed.ErrorReporterFactory;
import app.feed.FeatureGate;
import app.feed.FeatureGateProvider;
import app.feed.FeedbackComponentBuilder;
import app.feed.FeedbackComponentFactory;
import app.feed.FeedbackFragment;
import app.feed.FeedbackState3;
import app.feed.FetchHandleFactory;
import app.feed.FlyoutType;
import app.feed.InjectorContext;
import app.feed.LikersFlyoutLauncher;
import app.feed.PopoverLauncher;
import app.feed.ProfileListBuilder;
import app.feed.ProfileListFragment;
import app.feed.ProfileParamsFactory;
import app.feed.ProfileType;
import app.feed.SpanTracker;
import app.feed.StoryAttachmentUtils;
import app.feed.StoryContext;
import app.feed.StoryProcessor;
import app.feed.UfiPopoverCallbacks;
import app.feed.ViewerContextProvider;

import android.content.Context;
import android.os.Bundle;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.facebook.ufiservices.flyout.params.ProfileListParams;

import java.util.Iterator;

public final class FeedbackPopoverLauncherImpl implements CallerContextable {

  public static SingletonHolder sInstance;

  /**
   * Caller context tied to this class; it is passed both into the feedback component props and
   * into the comments fragment arguments.
   */
  public static final CallerContext sCallerContext =
      CallerContext.fromClass(FeedbackPopoverLauncherImpl.class);

  public final CastFeedbackPromptStore mReactorCountChecker;
  public final ErrorReporter2 mErrorReporter;
  public final FeatureGate mFeatureGate;
  public final SpanTracker mFlyoutStore;
  public final LikersFlyoutLauncher mLikersFlyoutLauncher;
  public final PopoverLauncher mPopoverLauncher;
  public final StoryProcessor mProfileLookup;
  public final ViewerContextProvider mViewerContextLazy;

  public FeedbackPopoverLauncherImpl(InjectorContext injectorContext) {
    this.mErrorReporter = ErrorReporterFactory.getInstance(injectorContext);
    this.mFeatureGate = FeatureGateProvider.getInstance(injectorContext);
    this.mFlyoutStore = SpanTracker.getInstance(injectorContext);
    this.mViewerContextLazy = ErrorHandlerFactory.getInstance(injectorContext);
    this.mPopoverLauncher = new PopoverLauncher(injectorContext);
    this.mReactorCountChecker = CastFeedbackPromptStore.getInstance(injectorContext);
    this.mProfileLookup = StoryProcessor.getInstance(injectorContext);
    this.mLikersFlyoutLauncher = LikersFlyoutLauncher.getInstance(injectorContext);
  }

  /**
   * Convenience entry point: uses PopoverParams.DEFAULT and a null tag.
   */
  public final void launch(final Context context, final FeedbackParams feedbackParams) {
    launchFlyout(context, feedbackParams, PopoverParams.DEFAULT, null);
  }

  public final void launchFlyout(
      Context context,
      FeedbackParams feedbackParams,
      PopoverParams popoverParams,
      String tag) {
    long observerToken;

    // The matching endSection sits in the finally block, so the section also closes on the early
    // returns below.
    Tracer.beginSection("FeedbackPopoverLauncherImpl.launch");
    try {
      // Valid input needs at least one of three things: a feedback object, legacy feedback, or a
      // legacy API post id. Otherwise the problem is reported as an error, and execution
      // continues.
      if (feedbackParams == null
          || (feedbackParams.getFeedback() == null
          && feedbackParams.legacyFeedback == null
          && feedbackParams.legacyApiPostId == null)) {
        mErrorReporter
            .reportError(
                FeedbackPopoverLauncherImpl.class.getName(),
                "Feedback id or legacy api post id must be set");
      }
      // Everything below runs only while the gate returns false; when it returns true the method
      // just closes the tracer section.
      boolean isReactorsFlyoutEnabled = mFeatureGate.isEnabled();
      if (!isReactorsFlyoutEnabled) {
        GraphQLStory story = feedbackParams.storyHolder != null
            ? (GraphQLStory) feedbackParams.storyHolder.value
            : null;

        boolean isSingleVisualPoll = story != null && StoryAttachmentUtils.isSingleVisualPoll(story);
        // Holds only for a story with a single visual poll and at least one vote; for example, a
        // single poll with 0 votes gives false.
        boolean showFeedbackAsFullVisualPoll = isSingleVisualPoll && 0 < StoryAttachmentUtils.getPollOptionVoteCount(story);
        boolean showReactorsButtonAvailable = feedbackParams.showReactors;
        boolean showReactors = false;
        if (showReactorsButtonAvailable) {
          GraphQLFeedback feedback = feedbackParams.getFeedback();
          // Reactors count as shown only when they were requested and the feedback has a
          // reaction-type node whose int field 45 is positive; a null feedback or null node gives
          // false.
          showReactors = (feedback == null
              || feedback.getReactionTypeNode() == null)
              ? false
              : 0 < feedback.getReactionTypeNode().getIntField(45);
        }
        // Equivalent to showReactors && !showFeedbackAsFullVisualPoll.
        if (!(!showReactors || showFeedbackAsFullVisualPoll)) {
          // When the checker accepts the feedback, the likers flyout is launched directly and the
          // method returns without going through mPopoverLauncher.
          if (mReactorCountChecker.hasEligibleFeedback(feedbackParams.getFeedback())) {
            mLikersFlyoutLauncher.launchLikersFlyout(context, feedbackParams.getFeedback(), story);
            return;
          }
          // Builds a diagnostic that names the first failing step: null feedback, null
          // top-reactions connection, empty edge list, or no edge with a positive count. "All
          // good!" means the data passes these checks even though the checker rejected it.
          StringBuilder sb = new StringBuilder();
          sb.append("Reactors list init needs valid reactors count map. Debug info: ");
          GraphQLFeedback feedback2 = feedbackParams.getFeedback();
          if (feedback2 == null) {
            sb.append("Feedback is null");
          } else {
            GQLTypeModelWTreeShape1S0000000 topReactionConnection = feedback2 == null ? null : feedback2.getTopReactionConnection();
            if (topReactionConnection == null) {
              sb.append("TopReactionsConnection is null");
            } else {
              if (topReactionConnection.getListField(136).isEmpty()) {
                sb.append("TopReactionsConnection has empty edges");
              } else {
                // Counts are fine as soon as one edge has a positive count
                boolean hasEdgeWithCount = false;
                Iterator it = topReactionConnection.getListField(136).iterator();
                while (it.hasNext()) {
                  GQLTypeModelWTreeShape1S0000000 edge = (GQLTypeModelWTreeShape1S0000000) it.next();
                  if (edge.getIntField(228) > 0) {
                    hasEdgeWithCount = true;
                    break;
                  }
                }
                if (!hasEdgeWithCount) {
                  sb.append("TopReactionsConnection edges have empty counts");
                } else {
                  sb.append("All good!");
                }
              }
            }
          }
          // Reported only as a warning, because a popover is still shown below.
          mErrorReporter
              .reportWarning(FeedbackPopoverLauncherImpl.class.getName(), sb.toString());
          // Fall back to the comments flyout
          showFeedbackAsFullVisualPoll = true;
        }
        // Resets showReactors to the raw request flag, so the fallback flag alone now steers the
        // choice. Example: reactors requested and the checker rejects, so the fallback flag is
        // true, showFullVisualPoll is false, and the comments branch runs.
        showReactors = feedbackParams.showReactors;

        // When true, the likers profile-list branch runs; otherwise the comments fragment is
        // built.
        boolean showFullVisualPoll = showReactors && !showFeedbackAsFullVisualPoll;

        BaseFragment feedbackFragment = null;
        UfiPopoverCallbacks feedbackPopoverCallbacks;
        if (showFullVisualPoll) {
          GraphQLFeedback feedback = feedbackParams.getFeedback();
          GQLTypeModelWTreeShape1S0000000 reactionTypeNode = feedback != null
              ? feedback.getReactionTypeNode()
              : null;
          // -1 marks a missing reaction-type node, so the warning can tell "absent" apart from a
          // count of zero.
          int reactionTypeCount = reactionTypeNode != null
              ? reactionTypeNode.getIntField(45)
              : -1;
          String feedbackLoggingSource = null;
          String feedbackLoggingReferrer = null;
          FeedbackLoggingParams loggingParams = feedbackParams.loggingParams;
          if (loggingParams != null) {
            feedbackLoggingSource = loggingParams.source;
            feedbackLoggingReferrer = loggingParams.referrer;
          }
          mErrorReporter
              .reportWarning(
                  FeedbackPopoverLauncherImpl.class.getName(),
                  "Still trying to show likers instead of reactors: reactorCount: "
                      + reactionTypeCount
                      + ", source: " + feedbackLoggingSource
                      + ", referrer: " + feedbackLoggingReferrer);

          // Without a feedback id no profile list can be targeted, so the method returns and no
          // popover is shown.
          if (feedbackParams.getFeedbackId() == null) {
            return;
          }
          ProfileListBuilder profileListBuilder = new ProfileListBuilder();
          profileListBuilder.target = feedbackParams.getFeedbackId();
          profileListBuilder.setType(ProfileType.LIKERS_FOR_FEEDBACK_ID);
          profileListBuilder.showHeader = true;
          profileListBuilder.showFooter = true;
          ProfileListParams mProfileListParams = new ProfileListParams(profileListBuilder);

          // The fragment serves both as the popover content and as its callbacks.
          ProfileListFragment profileListFragment = new ProfileListFragment();
          feedbackFragment = profileListFragment;
          feedbackPopoverCallbacks = profileListFragment;
          feedbackFragment.setArguments(ProfileParamsFactory.create(mProfileListParams));
        } else {
          SpanTracker flyoutStore = mFlyoutStore;
          FlyoutType flyoutType = FlyoutType.TOP_LEVEL_COMMENTS_FLYOUT;
          // Starts a top-level comments flow, creates a new flow that becomes the store's active
          // one, and keeps that flow's observer token. The token is passed to the fragment under
          // "comments_ttrc_observer_token".
          SpanTracker.startFlow(flyoutStore, flyoutType, null, null);
          observerToken = (flyoutStore.activeFlow = flyoutStore.createFlow(flyoutType)).observer.getToken();
          // Copies the incoming params into a new state carrying the caller's tag; the rebuilt
          // FeedbackParams is what both the component and the fragment receive.
          FeedbackState3 feedbackState = FeedbackState3.fromParams(feedbackParams);
          feedbackState.extraTag = tag;
          FeedbackParams mFeedbackParams = new FeedbackParams(feedbackState);
          Bundle dataFetchBundle = new Bundle();
          // A story context looked up by feedback id supplies the viewer context when it has one;
          // otherwise the viewer context comes from mViewerContextLazy.
          StoryContext storyContext = mFeedbackParams.getFeedbackId() != null
              ? mProfileLookup.getStoryContext(mFeedbackParams.getFeedbackId())
              : null;

          FeedbackComponentBuilder feedbackComponentBuilder = FeedbackComponentFactory
              .create(context);
          feedbackComponentBuilder.props.feedbackParams = mFeedbackParams;
          // Bits 1 and 0 of requiredProps are set as feedbackParams and callerContext are
          // assigned; checkArgs below gets the count 2 together with these bits and the prop
          // names.
          feedbackComponentBuilder.requiredProps.set(1);

          feedbackComponentBuilder.props.callerContext = sCallerContext;
          feedbackComponentBuilder.requiredProps.set(0);

          feedbackComponentBuilder.props.viewerContext =
                  storyContext != null && storyContext.viewerContext != null
                  ? storyContext.viewerContext
                  : mViewerContextLazy.get();

          ComponentBuilder3.checkArgs(
              2,
              feedbackComponentBuilder.requiredProps,
              feedbackComponentBuilder.propNames
          );
          // The same dataFetchBundle handed to prefetch is put into the fragment arguments below.
          FetchHandleFactory.prefetch(context, feedbackComponentBuilder.props, dataFetchBundle);

          FeedbackFragment commentsFragment = new FeedbackFragment();
          feedbackFragment = commentsFragment;
          feedbackPopoverCallbacks = commentsFragment;

          Bundle feedbackFragmentArguments = new Bundle();
          feedbackFragmentArguments.putParcelable("feedbackParams", mFeedbackParams);
          feedbackFragmentArguments.putBundle("data_fetch_bundle", dataFetchBundle);
          feedbackFragmentArguments.putParcelable("source_caller_context", sCallerContext);
          feedbackFragmentArguments.putLong("comments_ttrc_observer_token", observerToken);
          feedbackFragment.setArguments(feedbackFragmentArguments);
          FeedbackLoggingParams mFbLoggingParams = feedbackParams.loggingParams;
          // A missing logging params object or source only produces a warning; the fragment is
          // still shown.
          if (mFbLoggingParams == null || mFbLoggingParams.source == null) {
            mErrorReporter
                .reportWarning(FeedbackPopoverLauncherImpl.class.getName(), "feedback logging params or feedback source is null");
          }
        }
        // Both branches assign feedbackPopoverCallbacks, so it is always set here; the caller's
        // popoverParams control how it is shown.
        mPopoverLauncher.showPopover(feedbackPopoverCallbacks, context, popoverParams);
      }
    } finally {
      Tracer.endSection();
    }
  }
}
