/*
 * Builds the Litho layout for one comment and answers the events that layout sends back to it.
 * createLayout copies the props and injected helpers into locals and picks one metadata or action
 * bar from the optimistic publish state and whether the viewer can react. It stacks avatar, title,
 * body, attachment and retry icon into a row, then wraps that row in an optional footer, thread
 * lines and the outer container. Every handler it creates carries an integer id that dispatchEvent
 * switches on; an id with no case falls to default and returns null. CommentState holds the menu,
 * accessibility-focus, reaction-dock and key values: createInitialState seeds it, transferState
 * carries it over and StateUpdate calls from the handlers change it.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.debug.tracer.Tracer;
import com.facebook.feedback.comments.contextualprofiles.ContextualProfilesCommentsPopoverFragment;
import com.facebook.graphql.enums.GraphQLCommentVoteUIVersion;
import com.facebook.graphql.enums.GraphQLContextualProfileVersion;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Lays out a single comment: avatar, title, body, attachment, action bar, retry button and the
 * reply thread lines, and handles the events those parts dispatch.
 */
public final class CommentComponent extends LayoutComponent {
  /**
   * Set only by populateTreeProps from the ComponentKey tree prop. createInitialState derives the
   * state key from it as its "CommentComponent" child.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey stateParentKey;
  /**
   * Read from the same ComponentKey tree prop as stateParentKey. createLayout uses it to key the
   * body text as its "CommentBodyComponent" child.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComponentKey layoutParentKey;
  /**
   * Inherited through populateTreeProps and handed on to children by getChildTreeProps. When
   * present with a true value, the plain (non-BackgroundDrawable) background uses the transparent
   * drawable.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public BackgroundFlag backgroundFlag;
  /**
   * Row position. The content thread line uses it directly as position flags, and the footer line
   * derives its flags from it by rounding down to a multiple of ten and adding 2.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int position;
  /**
   * Context passed to composition.getActions and to the action bars. Resource lookups in
   * createLayout use c.androidContext instead.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Context context;
  /**
   * When non-null with A0I set, createLayout leaves out the avatar badge. It is also handed to the
   * title, body and attachment components.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedbackLoggingParams loggingParams;
  /**
   * Order used to decide whether threaded replies show. When it is null, createLayout falls back
   * to the order of the node's nearest feedback, but only in a local variable, so the field stays
   * null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedbackOrder order;
  /**
   * Declared as AdBreakSection, yet every use casts it to CommentActionHandler or
   * CommentEnvironment. The object passed in must therefore implement both, or those casts throw
   * ClassCastException.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakSection callbacks;
  /**
   * Node whose model is cast to GraphQLComment throughout. Its parent chain is walked to find the
   * feedback and the story.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder commentNode;
  /**
   * Source of the avatar size tiers, the expanded and collapsed paddings, the end padding, footer
   * indent, indent step and bubble bottom padding.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CommentTheme sizes;
  /**
   * When null, the outer container gets neither the seen nor the hidden impression handler.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CommentImpressionTracker impressionTracker;
  /**
   * Feedback handed to the action bars, the failed metadata, the menus and the retry listener.
   * When the threading helper uses story order, it also decides the reply sort order.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GraphQLFeedback feedback;
  /**
   * Option model read through AFO flags and FeedbackFlagChecks for the bubble, RTL,
   * background-attachment and highlight decisions. A null value makes each direct AFO check read
   * as false.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GQLTypeModelWTreeShape1S0000000 feedbackOptions;
  /**
   * Parent options, consulted for thread depth, indentation, line style, thread-line visibility
   * and top-line drawing. A null value turns the direct AFO checks off.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GQLTypeModelWTreeShape1S0000000 parentOptions;
  /**
   * Passed to threadingHelper.hasMoreReplies only when the comment's reply count is zero or less.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList commentList;
  /**
   * When non-null, this value alone decides whether the thread line shows replies. When it is
   * true, inline replies are enabled and the environment lacks reply support, thread lines are
   * drawn with line style 1.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Boolean showRepliesOverride;
  /**
   * Id to emphasize. When it equals the comment's ADw id, the comment is treated as expandable,
   * which changes how both BackgroundDrawables are built.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String commentId;
  /**
   * Forwarded to composition.getActions in every action bar branch.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isReply;
  /**
   * Forces the byline layout for any comment: larger avatar tiers, expanded paddings and, when the
   * comment qualifies, a footer.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isExpanded;
  /**
   * Together with two parametrized experiments, decides between the redesign title style and the
   * accent indicator.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isRedesign;
  /**
   * Built in the constructor. Every ServiceLocator2.getInstance call, including those in
   * dispatchEvent, resolves through this instance's provider.
   */
  public ScopedProvider2 injectionContext;
  /**
   * Resolved only when the profile tooltip binding is true, to check whether the author is
   * eligible for the avatar overlay.
   */
  public LazyInstance actorEligibility;
  /**
   * Holds the per-instance flags. makeShallowCopy replaces it so that a copy never shares state
   * with the original.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public CommentState state;

  public CommentComponent(Context context) {
    super("CommentComponent");
    // The injector comes from the given Context. The provider and the lazy eligibility instance
    // are built from it immediately, while the state values stay unset until createInitialState
    // runs.
    InjectorContext injector = ServiceLocator2.get(context);
    injectionContext = new ScopedProvider2(20, injector);
    actorEligibility = LazyInstances.forId(25846, injector);
    state = new CommentState();
  }

  /** Walks up the parents of the node and returns the outermost feedback found. */
  public static GraphQLFeedback findRootFeedback(StoryHolder commentNode) {
    // The walk starts at the parent, so feedback held by the node itself is never returned.
    StoryHolder node = commentNode.parent;
    GraphQLFeedback feedback = null;
    // Each match overwrites the last one, so the outermost feedback wins. For comment → reply
    // feedback → story feedback the result is the story feedback; with no feedback among the
    // ancestors it is null.
    for (; node != null; node = node.parent) {
      Object model = node.model;
      if (model instanceof GraphQLFeedback) {
        feedback = (GraphQLFeedback) model;
      }
    }
    return feedback;
  }

  /**
   * Builds the action metadata row with top reactions around the given content. createLayout calls
   * it for the body alone when there is no bubble and for the whole row when there is a bubble,
   * and never in bubble layout mode, so it runs at most once per comment.
   */
  public static LayoutComponent addTopReactions(
      LayoutComponent minimalMetadata,
      StoryHolder commentNode,
      boolean visibleReactions,
      RenderContext c,
      int endMargin,
      AdBreakSection callbacks,
      boolean hasAttachmentContent,
      CommentFilter commentFilter,
      boolean isReactionDockOpen,
      LayoutComponent... optionalBadge) {
    // Tracer.A01 sits in the finally block, so it runs after Tracer.A02 even when a builder
    // throws.
    Tracer.A02("CommentComponentSpec.addTopReactionsToCommentBodyIfNeeded");
    try {
      GraphQLComment comment = (GraphQLComment) commentNode.model;
      // Reactions show only when the viewer can react, the comment supports top reactions or
      // viewer reactions, and visibleReactions is true. An attachment of a NO_REACTION_TYPES type
      // forces false. For example, a reactable comment with body text and only a photo attachment
      // outside that set gives true.
      boolean showReactions = canViewerReact(commentNode)
          && (CommentFilter.supportsTopReactions(comment)
              || commentFilter.supportsReactionsForViewer(comment))
          && (CommentFilter.hasAttachmentOfType(comment, CommentFilter.NO_REACTION_TYPES)
              ? false : visibleReactions);

      // First non-null badge, if any.
      LayoutComponent badge = null;
      // The varargs order sets the priority: createLayout passes the attachment before the
      // metadata, so the attachment wins when both exist. An empty or all-null array leaves badge
      // null.
      for (LayoutComponent candidate : optionalBadge) {
        if (candidate != null) {
          badge = candidate;
          break;
        }
      }

      ComponentBuilderCBuilderShape3_0S0400000 actionMetadata = CommentActionMetadataComponent.create(c);
      ((CommentActionMetadataComponent) actionMetadata.A00).comment = comment;
      ((BitSet) actionMetadata.A03).set(0);
      // The same callbacks object becomes the action handler here. A caller whose callbacks do not
      // implement CommentActionHandler fails on this cast.
      CommentActionHandler actionHandler = (CommentActionHandler) callbacks;
      ((CommentActionMetadataComponent) actionMetadata.A00).actionHandler = actionHandler;
      actionMetadata.ADN(minimalMetadata, 10);
      ((CommentActionMetadataComponent) actionMetadata.A00).showReactions = showReactions;
      actionMetadata.ADN(badge, 0);
      CommentActionMetadataComponent metadata = (CommentActionMetadataComponent) actionMetadata.A00;
      metadata.hasAttachmentContent = hasAttachmentContent;
      metadata.isReactionDockOpen = isReactionDockOpen;
      metadata.endMargin = endMargin;
      actionMetadata.A1d(LayoutAlign.FLEX_START);
      return actionMetadata.ACk();
    } finally {
      Tracer.A01();
    }
  }

  /**
   * Long clicks go to case 71235917 with c as the only param. Title, body, action bars,
   * attachment, dim overlay and outer container all share it, so a long press on any of them opens
   * the flyout or the menu.
   */
  public static ComponentEventHandler createLongClickHandler(RenderContext c) {
    return EventHandlerFactory.newEventHandler(CommentComponent.class, c, 71235917, new Object[]{c});
  }

  /**
   * The drawable becomes params[1] of case -1336101728, which posts press and release events for
   * it. With a null drawable the handler posts nothing and still returns false.
   */
  public static ComponentEventHandler createTouchHandler(RenderContext c, Drawable highlightOverlay) {
    return EventHandlerFactory.newEventHandler(
        CommentComponent.class, c, -1336101728, new Object[]{c, highlightOverlay});
  }

  public static void updateAccessibilityFocused(RenderContext c, boolean hasFocus) {
    // Without a scope there is nowhere to apply state, so the call does nothing. Otherwise it
    // applies update id 1, the one named for the accessibility-focused state, synchronously.
    if (c.scope == null) {
      return;
    }
    c.updateStateSync(
        new StateUpdate(1, hasFocus), "updateState:CommentComponent.updateIsAccessibilityFocusedState");
  }

  public static boolean canViewerReact(StoryHolder commentNode) {
    GraphQLComment comment = (GraphQLComment) commentNode.model;
    // A null comment, a null feedback or a false AE2 on that feedback means no reactions. Hidden
    // comments are excluded too.
    boolean feedbackAllowsReactions =
        comment != null && comment.ADb() != null && comment.ADb().AE2();
    return feedbackAllowsReactions && !CommentUtils.isHidden(comment);
  }

  /** True while the comment is offline or its publishing failed. */
  public static boolean isPublishPending(
      GraphQLComment comment, OptimisticStateResolver optimisticStateResolver) {
    // A null optimistic id gives false. The resolver is called once for each state the id is
    // compared with, OFFLINE and then FAILED.
    return (comment.ADy() != null
            && optimisticStateResolver.resolve(comment.ADy()) == GraphQLFeedOptimisticPublishState.OFFLINE)
        || (comment.ADy() != null
            && optimisticStateResolver.resolve(comment.ADy()) == GraphQLFeedOptimisticPublishState.FAILED);
  }

  @Override
  public final LayoutComponent createLayout(RenderContext c) {
    // Props and services are read into locals once, before layout starts. dispatchEvent repeats
    // the same getInstance pairs for the event bus, composition, dock controller and render-state
    // registry, so both sides reach the same bindings.
    StoryHolder commentNode = this.commentNode;
    CommentTheme sizes = this.sizes;
    FeedbackLoggingParams loggingParams = this.loggingParams;
    AdBreakSection callbacks = this.callbacks;
    Context context = this.context;
    GraphQLFeedback feedback = this.feedback;
    GQLTypeModelWTreeShape1S0000000 parentOptions = this.parentOptions;
    GQLTypeModelWTreeShape1S0000000 feedbackOptions = this.feedbackOptions;
    FeedbackOrder order = this.order;
    CommentImpressionTracker impressionTracker = this.impressionTracker;
    boolean isExpanded = this.isExpanded;
    boolean isReply = this.isReply;
    boolean isRedesign = this.isRedesign;
    String commentId = this.commentId;
    Boolean showRepliesOverride = this.showRepliesOverride;
    int position = this.position;
    ImmutableList commentList = this.commentList;
    ScopedProvider2 injectionContext = this.injectionContext;
    ReactionDockController reactionDockController =
        (ReactionDockController) ServiceLocator2.getInstance(16, 33274, injectionContext);
    CommentComposition composition = (CommentComposition) ServiceLocator2.getInstance(5, 33519, injectionContext);
    SellerMessageLauncher sellerMessageLauncher =
        (SellerMessageLauncher) ServiceLocator2.getInstance(6, 33678, injectionContext);
    AnimationHelper finalAnimationHelper = (AnimationHelper) ServiceLocator2.getInstance(12, 33545, injectionContext);
    UiEventBus eventBus = (UiEventBus) ServiceLocator2.getInstance(0, 8229, injectionContext);
    CommentRenderHelper finalCommentRenderHelper =
        (CommentRenderHelper) ServiceLocator2.getInstance(9, 24850, injectionContext);
    CommentFilter finalCommentFilter = (CommentFilter) ServiceLocator2.getInstance(3, 34015, injectionContext);
    OptimisticStateResolver finalOptimisticStateResolver =
        (OptimisticStateResolver) ServiceLocator2.getInstance(15, 17150, injectionContext);
    // The experiment reader is resolved through its implementation type. Every experiment gate in
    // this method reads from it.
    ExperimentReader finalExperimentReader =
        (GatekeeperStoreImpl) ServiceLocator2.getInstance(14, 41690, injectionContext);
    CommentAvatarHelper finalCommentAvatarHelper =
        (CommentAvatarHelper) ServiceLocator2.getInstance(4, 34051, injectionContext);
    LazyInstance actorEligibility = this.actorEligibility;
    // An injected Boolean that gates the avatar overlay. It is unboxed at the check below, so a
    // null binding would throw NullPointerException.
    Boolean commentComponentProfileTooltip = (Boolean) ServiceLocator2.getInstance(13, 8240, injectionContext);
    ThreadingHelper threadingHelper = (ThreadingHelper) ServiceLocator2.getInstance(19, 9159, injectionContext);
    CommentRenderStateRegistry commentRenderStateRegistry =
        (CommentRenderStateRegistry) ServiceLocator2.getInstance(18, 17378, injectionContext);
    CommentActionsConfig actionsConfig = (CommentActionsConfig) ServiceLocator2.getInstance(2, 33518, injectionContext);
    ComponentKey layoutParentKey = this.layoutParentKey;
    BackgroundFlag backgroundState = this.backgroundFlag;
    // Read from state, so when case 2072509366 records a dock change, the next layout passes the
    // new value to the attachment and to the top reactions.
    boolean isReactionDockOpen = state.isReactionDockOpen;
    Tracer.A02("CommentComponentSpec.onCreateLayout");
    try {
      // Optimistic comments in an unknown state that have no id yet are not rendered.
      if (((GraphQLComment) commentNode.model).ADy() != null
          && finalOptimisticStateResolver.resolve(((GraphQLComment) commentNode.model).ADy())
              == GraphQLFeedOptimisticPublishState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
          && ((GraphQLComment) commentNode.model).ADw() == null) {
        return null;
      }
      finalCommentRenderHelper.prefetch((GraphQLComment) commentNode.model);

      final GraphQLComment comment = (GraphQLComment) commentNode.model;

      // Byline metadata applies to expanded comments and to any comment at the THREADED level. It
      // moves both avatar tiers up one step and selects the expanded paddings.
      final boolean shouldShowBylineMetadata =
          isExpanded || CommentDisplayMode.THREADED.equals(CommentDisplayMode.getCommentLevel(commentNode));
      // The swish name needs the first experiment. In redesign mode it also needs the parametrized
      // experiment to be off.
      final boolean shouldRenderSwishName = finalExperimentReader.getBoolean(284528698462048L)
          && (!isRedesign
              || !finalExperimentReader.getBooleanWithParam(288368400277288L, ExperimentOption.DEFAULT));

      // True when the animation helper highlights this id or when commentId matches it. It changes
      // how both BackgroundDrawables are built.
      final boolean isExpandable = finalAnimationHelper.shouldHighlight(comment.ADw())
          || (commentId != null && commentId.equals(comment.ADw()));

      final boolean hasBackgroundAttachment = FeedbackFlagChecks.hasBackgroundAttachment(feedbackOptions);
      final boolean keepBodyCompressed = FeedbackFlagChecks.keepBodyCompressed(feedbackOptions);
      final boolean isRTL17 = FeedbackFlagChecks.isRtlLayout(feedbackOptions);
      // Null options make the reverse-padding flag false. The flag goes to both the body text and
      // the body component.
      final boolean isRTLReversePaddingEnabled =
          feedbackOptions == null ? false : feedbackOptions.AFO(644);

      final Drawable highlightBackground;
      // Without swish names and outside bubble mode, a drawable resource is used: transparent when
      // the inherited BackgroundFlag is true, and the normal comment background when the flag is
      // false or absent. Every other case builds a BackgroundDrawable from the expandable and
      // bubble flags.
      if (!shouldRenderSwishName && !keepBodyCompressed) {
        int backgroundRes;
        if (backgroundState != null && backgroundState.value) {
          backgroundRes = R.drawable.feedback_comment_transparent_background;
        } else {
          backgroundRes = R.drawable.feedback_comment_background;
        }
        highlightBackground = c.androidContext.getDrawable(backgroundRes);
      } else {
        highlightBackground = new BackgroundDrawable(c.androidContext, false, isExpandable, keepBodyCompressed);
      }
      final Drawable tintBackground;
      // Bubble mode has no tint drawable. The touch handlers then press highlightBackground
      // instead, and the body column never gets the tinted background.
      if (keepBodyCompressed) {
        tintBackground = null;
      } else {
        tintBackground = new BackgroundDrawable(c.androidContext, true, isExpandable, false);
      }
      // The helper returns an animator only for ids it is animating. When it does, the highlight
      // drawable and that animator are posted together on the event bus.
      final ValueAnimator loadingTextAnimator = finalAnimationHelper.getHighlightAnimator(comment.ADw());
      if (loadingTextAnimator != null) {
        eventBus.post(new HighlightAnimationEvent(highlightBackground, loadingTextAnimator));
      }

      // Both tiers move one step when byline metadata shows: the background tier goes from PRIMARY
      // to SECONDARY and the image tier from SECONDARY to TERTIARY. authorImageId is then the
      // start offset for the content row, metadata, attachment and footer.
      final int authorImageBackgroundId = sizes.getSize(
          shouldShowBylineMetadata ? ComponentTypes.SECONDARY : ComponentTypes.PRIMARY, feedbackOptions);
      final int authorImageId = sizes.getSize(
          shouldShowBylineMetadata ? ComponentTypes.TERTIARY : ComponentTypes.SECONDARY, feedbackOptions);
      // One of four paddings from sizes is chosen, by byline mode and bubble mode. The result
      // serves as top spacing and as bottom spacing for both the content and the footer.
      final int metadataComponentMarginTop;
      if (shouldShowBylineMetadata) {
        metadataComponentMarginTop =
            keepBodyCompressed ? sizes.expandedBubblePadding : sizes.expandedPadding;
      } else {
        metadataComponentMarginTop =
            keepBodyCompressed ? sizes.collapsedBubblePadding : sizes.collapsedPadding;
      }
      int contentEndMargin = sizes.endPadding;
      if (shouldShowBylineMetadata) {
        contentEndMargin += DimensionUtil.dpToPx(c.androidContext, 0L);
      }

      final boolean useCompactActions = actionsConfig.shouldUseCompactActions(commentNode);

      // A width in dp, taken from one of two experiment values depending on the background
      // attachment. It goes to the reactions bar as is and is converted to pixels only for bubble
      // positioning.
      final int actionButtonWidth = (int) (hasBackgroundAttachment
          ? finalExperimentReader.getLong(563336500674858L)
          : finalExperimentReader.getLong(563336500478247L));

      Set attachmentTypes = CommentAttachmentTypes.SUPPORTED;
      // True when the comment has an attachment of a supported type and is not hidden. Only the
      // reactions action bar receives it.
      final boolean viewerCanReact =
          CommentFilter.hasAttachmentOfType(comment, attachmentTypes) && !CommentUtils.isHidden(comment);

      // The metadata is the first match of: offline publish, failed publish in bubble mode, a
      // reactable comment, then the vote-in-bling-bar or the plain action bar. When the chosen
      // branch gets an empty action list, the metadata stays null.
      LayoutComponent metadataComponent = null;
      Tracer.A02("CommentComponentSpec.getMetadataComponent");
      try {
        GraphQLComment metadataComment = (GraphQLComment) commentNode.model;
        ComponentUtils2 metadataBuilder = null;
        // Offline comments get offline metadata in every layout mode.
        if (metadataComment.ADy() != null
            && finalOptimisticStateResolver.resolve(metadataComment.ADy())
                == GraphQLFeedOptimisticPublishState.OFFLINE) {
          ComponentBuilderCBuilderShape3_0S0200000 offlineBuilder = new ComponentBuilderCBuilderShape3_0S0200000(21);
          metadataBuilder = offlineBuilder;
          ComponentBuilderCBuilderShape3_0S0200000.A0L(offlineBuilder, c, new OfflineCommentMetadataComponent());
          OfflineCommentMetadataComponent offlineMetadata = (OfflineCommentMetadataComponent) offlineBuilder.A00;
          offlineMetadata.isBubble = keepBodyCompressed;
          offlineMetadata.hasBackgroundAttachment = hasBackgroundAttachment;
        } else if (keepBodyCompressed
            && ((GraphQLComment) commentNode.model).ADy() != null
            && finalOptimisticStateResolver.resolve(((GraphQLComment) commentNode.model).ADy())
                == GraphQLFeedOptimisticPublishState.FAILED) {
          ComponentBuilderCBuilderShape3_0S0400000 failedBuilder = new ComponentBuilderCBuilderShape3_0S0400000(237);
          metadataBuilder = failedBuilder;
          ComponentBuilderCBuilderShape3_0S0400000.A3s(failedBuilder, c, new FailedCommentMetadataComponent(c.androidContext));
          ((FailedCommentMetadataComponent) failedBuilder.A02).commentNode = commentNode;
          ((BitSet) failedBuilder.A00).set(0);
          ((FailedCommentMetadataComponent) failedBuilder.A02).callbacks = callbacks;
          ((BitSet) failedBuilder.A00).set(1);
          FailedCommentMetadataComponent failedMetadata = (FailedCommentMetadataComponent) failedBuilder.A02;
          failedMetadata.feedback = feedback;
          failedMetadata.isBubble = keepBodyCompressed;
          failedMetadata.hasBackgroundAttachment = hasBackgroundAttachment;
        } else if (canViewerReact(commentNode)) {
          CommentActionHandler actionHandler = (CommentActionHandler) callbacks;
          // The three boolean flags differ per branch: true, false, true here; false, true, false
          // for votes; and all false for the plain bar. isReply and compact mode are passed the
          // same way in every branch.
          List reactions = composition.getActions(context, commentNode, feedback, feedbackOptions,
              actionHandler, true, false, true, isReply, useCompactActions);
          if (!ListChecks.isNullOrEmpty(reactions)) {
            ComponentBuilderCBuilderShape3_0S0400000 reactionsBuilder = new ComponentBuilderCBuilderShape3_0S0400000(150);
            metadataBuilder = reactionsBuilder;
            ComponentBuilderCBuilderShape3_0S0400000.A2T(reactionsBuilder, c, new ReactionsActionBarComponent(c.androidContext));
            ((ReactionsActionBarComponent) reactionsBuilder.A02).commentNode = commentNode;
            ((BitSet) reactionsBuilder.A00).set(0);
            ReactionsActionBarComponent reactionsBar = (ReactionsActionBarComponent) reactionsBuilder.A02;
            reactionsBar.feedback = feedback;
            reactionsBar.actionHandler = actionHandler;
            ((BitSet) reactionsBuilder.A00).set(1);
            reactionsBar = (ReactionsActionBarComponent) reactionsBuilder.A02;
            reactionsBar.actions = reactions;
            reactionsBar.actionButtonWidth = actionButtonWidth;
            reactionsBar.context = context;
            ((BitSet) reactionsBuilder.A00).set(4);
            ((ReactionsActionBarComponent) reactionsBuilder.A02).reactionDockController = reactionDockController;
            ((BitSet) reactionsBuilder.A00).set(3);
            // This handler goes to case 2072509366, which records whether the dock is open, so the
            // attachment and top reactions receive the new value on the next layout.
            ComponentEventHandler reactionDockHandler =
                EventHandlerFactory.newEventHandler(CommentComponent.class, c, 2072509366, new Object[]{c});
            ((ReactionsActionBarComponent) reactionsBuilder.A02).reactionDockHandler = reactionDockHandler;
            ((BitSet) reactionsBuilder.A00).set(2);
            reactionsBar = (ReactionsActionBarComponent) reactionsBuilder.A02;
            reactionsBar.feedbackOptions = feedbackOptions;
            reactionsBar.useCompactActions = useCompactActions;
            reactionsBar.viewerCanReact = viewerCanReact;
          }
        } else {
          boolean isVoteInsideBlingBar;
          // Vote placement is read only when AE2 is true and both the feedback and its ADn model
          // exist. In every other case the plain action bar is used.
          if (((GraphQLComment) commentNode.model).AE2()
              && ((GraphQLComment) commentNode.model).ADb() != null
              && ((GraphQLComment) commentNode.model).ADb().ADn() != null) {
            GraphQLCommentVoteUIVersion version =
                ((GraphQLComment) commentNode.model).ADb().ADn().ADc();
            isVoteInsideBlingBar = version == GraphQLCommentVoteUIVersion.INSIDE_BLING_BAR;
          } else {
            isVoteInsideBlingBar = false;
          }
          CommentActionHandler actionHandler = (CommentActionHandler) callbacks;
          if (isVoteInsideBlingBar) {
            List reactions = composition.getActions(context, commentNode, feedback, feedbackOptions,
                actionHandler, false, true, false, isReply, useCompactActions);
            // Nothing to show when there are no actions.
            if (!ListChecks.isNullOrEmpty(reactions)) {
              ComponentBuilderCBuilderShape3_0S0400000 voteBuilder = new ComponentBuilderCBuilderShape3_0S0400000(152);
              metadataBuilder = voteBuilder;
              ComponentBuilderCBuilderShape3_0S0400000.A2V(voteBuilder, c, new VoteActionBarComponent(c.androidContext));
              ((VoteActionBarComponent) voteBuilder.A02).commentNode = commentNode;
              ((BitSet) voteBuilder.A00).set(0);
              ((VoteActionBarComponent) voteBuilder.A02).actionHandler = actionHandler;
              ((BitSet) voteBuilder.A00).set(1);
              ((VoteActionBarComponent) voteBuilder.A02).context = context;
              ((BitSet) voteBuilder.A00).set(2);
              VoteActionBarComponent voteBar = (VoteActionBarComponent) voteBuilder.A02;
              voteBar.actions = reactions;
              voteBar.feedbackOptions = feedbackOptions;
              voteBar.useCompactActions = useCompactActions;
              // The vote and plain bars get the comment click and long-click handlers; the
              // reactions bar gets neither here.
              metadataBuilder.ACU(
                  EventHandlerFactory.newEventHandler(CommentComponent.class, c, -1351902487, new Object[]{c}));
              metadataBuilder.longClickHandler(createLongClickHandler(c));
            }
          } else {
            List reactions = composition.getActions(context, commentNode, feedback, feedbackOptions,
                actionHandler, false, false, false, isReply, useCompactActions);
            // Nothing to show when there are no actions.
            if (!ListChecks.isNullOrEmpty(reactions)) {
              ComponentBuilderCBuilderShape3_0S0400000 actionBarBuilder = new ComponentBuilderCBuilderShape3_0S0400000(149);
              metadataBuilder = actionBarBuilder;
              ComponentBuilderCBuilderShape3_0S0400000.A2S(actionBarBuilder, c, new ActionBarComponent(c.androidContext));
              ((ActionBarComponent) actionBarBuilder.A02).commentNode = commentNode;
              ((BitSet) actionBarBuilder.A00).set(0);
              ((ActionBarComponent) actionBarBuilder.A02).actionHandler = actionHandler;
              ((BitSet) actionBarBuilder.A00).set(1);
              ((ActionBarComponent) actionBarBuilder.A02).context = context;
              ((BitSet) actionBarBuilder.A00).set(2);
              ActionBarComponent actionBar = (ActionBarComponent) actionBarBuilder.A02;
              actionBar.actions = reactions;
              actionBar.feedbackOptions = feedbackOptions;
              actionBar.useCompactActions = useCompactActions;
              metadataBuilder.ACU(
                  EventHandlerFactory.newEventHandler(CommentComponent.class, c, -1351902487, new Object[]{c}));
              metadataBuilder.longClickHandler(createLongClickHandler(c));
            }
          }
        }
        // Bubble positioning: the start value is authorImageId minus the action width in pixels,
        // minus an inset dimension when there is a background attachment. For example, 120 px with
        // a 40 dp width at 2x density (80 px) gives 40, and a 4 px inset makes it 36. Outside
        // bubbles it starts at authorImageId plus a padding resource. Both modes apply
        // contentEndMargin at the end.
        if (metadataBuilder != null) {
          if (keepBodyCompressed) {
            int actionWidthPx = DimensionUtil.dpToPx(c.androidContext, actionButtonWidth);
            int startMargin = authorImageId - actionWidthPx;
            int adjustedStartMargin = hasBackgroundAttachment
                ? (int) (startMargin
                    - c.getResources().getDimension(R.dimen.abc_edit_text_inset_bottom_material))
                : startMargin;
            LayoutEdge start = LayoutEdge.START;
            metadataBuilder.A1l(start, adjustedStartMargin);
            metadataBuilder.A1n(start, actionWidthPx);
            metadataBuilder.A0j(1.0F);
          } else {
            LayoutEdge start = LayoutEdge.START;
            metadataBuilder.A1l(start, authorImageId);
            metadataBuilder.A1o(start, R.dimen.action_button_optional_padding_right);
          }
          metadataBuilder.A1l(LayoutEdge.END, contentEndMargin);
          // The same instance is used later as an attachment copy, a top-reactions badge, the
          // bubble footer row and the content. A null here removes it from all of those places.
          metadataComponent = metadataBuilder.ACX();
        }
      } finally {
        Tracer.A01();
      }

      final CommentProfilePictureOverlayComponent avatarBadgeComponent;
      // The eligibility instance is resolved only when the binding is true, because &&
      // short-circuits. The overlay has no props of its own.
      if (commentComponentProfileTooltip
          && ((ActorEligibility) actorEligibility.get()).isEligible(comment.ADV())) {
        ComponentBuilderCBuilderShape3_0S0200000 overlayBuilder = new ComponentBuilderCBuilderShape3_0S0200000(20);
        ComponentBuilderCBuilderShape3_0S0200000.A0K(overlayBuilder, c, new CommentProfilePictureOverlayComponent());
        avatarBadgeComponent = (CommentProfilePictureOverlayComponent) overlayBuilder.A00;
      } else {
        avatarBadgeComponent = null;
      }

      VerticalStackBuilder profileImageComponent;
      Tracer.A02("CommentComponentSpec.getProfilePictureComponent");
      try {
        // The size depends on byline mode, the RTL flag and sizes. The thread-line code repeats
        // this call to get the same size in dp.
        int avatarSize = CommentAvatarHelper.getAvatarSize(shouldShowBylineMetadata, isRTL17, sizes);
        profileImageComponent = VerticalStack.create(c);
        profileImageComponent.A0k(0.0F);
        boolean showAvatarDecoration = finalExperimentReader.getBoolean(282346855531629L);
        profileImageComponent.ACg(finalCommentAvatarHelper.createAvatar(c, comment, avatarSize, showAvatarDecoration));
        // A non-null logging params with A0I set suppresses the avatar badge. The eligibility
        // overlay, when it exists, is added after the avatar and the badge.
        boolean isPageContext = loggingParams != null && loggingParams.A0I;
        profileImageComponent.ACf(
            !isPageContext ? finalCommentRenderHelper.createAvatarBadge(c, comment, avatarSize) : null);
        profileImageComponent.ACg(avatarBadgeComponent);
      } finally {
        Tracer.A01();
      }

      VerticalStackBuilder bodyColumn = VerticalStack.create(c);
      IdentityBadgeComponent identityBadge = null;
      Tracer.A02("CommentComponentSpec.getIdentityBadgeComponent");
      try {
        // A badge component is built only for a non-null, non-empty list. Dark mode is read on
        // each layout, so a theme change shows on the next one.
        if (comment.ADt() != null && !comment.ADt().isEmpty()) {
          ComponentBuilderCBuilderShape3_0S0400000 badgeBuilder = IdentityBadgeComponent.create(c);
          ImmutableList badges = comment.ADt();
          ((IdentityBadgeComponent) badgeBuilder.A03).badges = badges;
          ((BitSet) badgeBuilder.A00).set(0);
          boolean darkMode = ThemeColors.isDarkMode(c.androidContext);
          ((IdentityBadgeComponent) badgeBuilder.A03).darkMode = darkMode;
          identityBadge = badgeBuilder.ACq();
        }
      } finally {
        Tracer.A01();
      }
      bodyColumn.ACg(identityBadge);

      HorizontalStackBuilder titleRow = HorizontalStack.create(c);
      // The redesign title needs redesign mode and both parametrized experiments. The indicator
      // below needs the second experiment on and the first off, so the two never apply together.
      final boolean useRedesignTitle = isRedesign
          && finalExperimentReader.getBooleanWithParam(288368400670508L, ExperimentOption.DEFAULT)
          && finalExperimentReader.getBooleanWithParam(288368399884068L, ExperimentOption.DEFAULT);

      CommentTitleComponent titleComponent;
      Tracer.A02("CommentComponentSpec.getTitleTextComponent");
      try {
        CharSequence titleText = composition.createTitleText(c.androidContext, comment);
        // The option at index 19 chooses the drawable that the title's touch handler presses: tint
        // when it is unset or the options are null, highlight when it is set.
        boolean useHighlightForTitle = feedbackOptions != null && feedbackOptions.AFO(19);
        ComponentBuilderCBuilderShape3_0S0400000 titleBuilder = new ComponentBuilderCBuilderShape3_0S0400000(229);
        ComponentBuilderCBuilderShape3_0S0400000.A3k(titleBuilder, c, new CommentTitleComponent(c.androidContext));
        ((CommentTitleComponent) titleBuilder.A02).comment = comment;
        ((BitSet) titleBuilder.A00).set(0);
        CommentTitleComponent title = (CommentTitleComponent) titleBuilder.A02;
        title.title = titleText;
        title.callbacks = callbacks;
        ((BitSet) titleBuilder.A00).set(1);
        title = (CommentTitleComponent) titleBuilder.A02;
        title.loggingParams = loggingParams;
        title.useRedesignStyle = useRedesignTitle;
        title.feedbackOptions = feedbackOptions;
        // The title gets the node's nearest feedback, not the outermost one that findRootFeedback
        // returns.
        GraphQLFeedback parentFeedback = FeedPropsUtil.findFeedback(commentNode);
        ((CommentTitleComponent) titleBuilder.A02).parentFeedback = parentFeedback;
        titleBuilder.ACU(EventHandlerFactory.newEventHandler(CommentComponent.class, c, -1351902487, new Object[]{c}));
        titleBuilder.longClickHandler(createLongClickHandler(c));
        titleBuilder.A1Y(createTouchHandler(c, !useHighlightForTitle ? tintBackground : highlightBackground));
        ComponentUtils2.A0a(2, (BitSet) titleBuilder.A00, (String[]) titleBuilder.A01);
        titleComponent = (CommentTitleComponent) titleBuilder.A02;
      } finally {
        Tracer.A01();
      }
      titleRow.ACg(titleComponent);
      bodyColumn.ACf(titleRow);

      // Null text or an empty string counts as empty. Hidden comments keep the body component even
      // with empty text.
      boolean isTextEmpty = comment.ADe() == null || StringUtil.isEmpty(comment.ADe().B4S());
      final boolean shouldShowBodyComponent = !isTextEmpty || CommentUtils.isHidden(comment);
      // A bubble needs a visible body and a comment that is not a standalone attachment.
      final boolean hasBubble =
          shouldShowBodyComponent && !finalCommentFilter.isStandaloneAttachment(comment);
      // With a bubble and a tint drawable, the column gets the tint background and its own touch
      // handler. In bubble mode tint is always null, so that mode takes neither branch; the else
      // branch adds top and horizontal padding resources only outside bubble mode.
      if (hasBubble && tintBackground != null) {
        bodyColumn.A1L(tintBackground);
        bodyColumn.A1Y(createTouchHandler(c, keepBodyCompressed ? highlightBackground : tintBackground));
      } else if (!keepBodyCompressed) {
        bodyColumn.A1o(LayoutEdge.TOP, R.dimen.abc_edit_text_inset_bottom_material);
        bodyColumn.A1o(LayoutEdge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
      }

      final boolean showAttachment =
          CommentFilter.hasAttachmentOfType(comment, CommentAttachmentTypes.SUPPORTED)
              && !CommentUtils.isHidden(comment);
      LayoutComponent attachmentComponent;
      if (!showAttachment) {
        attachmentComponent = null;
      } else {
        // A one-element array, so the loop below picks metadataComponent when it is non-null.
        LayoutComponent[] metadataCandidates = {metadataComponent};
        Tracer.A02("CommentComponentSpec.getAttachmentComponent");
        try {
          GraphQLComment attachmentComment = (GraphQLComment) commentNode.model;
          float topPadding;
          // The top offset is 4 in bubble mode. Otherwise it is 2 when a body sits above the
          // attachment and 10 when the attachment stands alone.
          if (keepBodyCompressed) {
            topPadding = 4.0F;
          } else {
            topPadding = shouldShowBodyComponent ? 2.0F : 10.0F;
          }
          // With an attachment of a NO_REACTION_TYPES type, the inner test is false and its
          // negation true. Otherwise reactions show here only when no body is shown. Example:
          // reactions supported, no such attachment and text "hi" give an inner true, so no
          // reactions on the attachment; addTopReactions then receives visibleReactions true.
          boolean showAttachmentReactions = !keepBodyCompressed
              && (CommentFilter.supportsTopReactions(attachmentComment)
                  || finalCommentFilter.supportsReactionsForViewer(attachmentComment))
              && !(CommentFilter.hasAttachmentOfType(attachmentComment, CommentFilter.NO_REACTION_TYPES)
                  ? false : shouldShowBodyComponent);
          LayoutComponent attachmentMetadata = null;
          for (LayoutComponent candidate : metadataCandidates) {
            if (candidate != null) {
              attachmentMetadata = candidate;
              break;
            }
          }
          boolean dropViewTag =
              showAttachmentReactions && finalExperimentReader.getBoolean(284228050750863L);
          ComponentBuilderCBuilderShape3_0S0400000 attachmentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(222);
          ComponentBuilderCBuilderShape3_0S0400000.A3d(attachmentBuilder, c, new CommentAttachmentWithReactionComponent());
          ((CommentAttachmentWithReactionComponent) attachmentBuilder.A02).commentNode = commentNode;
          ((BitSet) attachmentBuilder.A00).set(0);
          ((CommentAttachmentWithReactionComponent) attachmentBuilder.A02).loggingParams = loggingParams;
          ((BitSet) attachmentBuilder.A00).set(2);
          ((CommentAttachmentWithReactionComponent) attachmentBuilder.A02).sizes = sizes;
          ((BitSet) attachmentBuilder.A00).set(3);
          CommentAttachmentWithReactionComponent attachment =
              (CommentAttachmentWithReactionComponent) attachmentBuilder.A02;
          attachment.startMargin = authorImageId;
          attachment.endMargin = contentEndMargin;
          attachment.callbacks = callbacks;
          ((BitSet) attachmentBuilder.A00).set(1);
          ((BitSet) attachmentBuilder.A00).set(4);
          ((CommentAttachmentWithReactionComponent) attachmentBuilder.A02).showReactions = showAttachmentReactions;
          ((BitSet) attachmentBuilder.A00).set(5);
          ((CommentAttachmentWithReactionComponent) attachmentBuilder.A02).metadataComponent =
              attachmentMetadata == null ? null : attachmentMetadata.makeShallowCopy();
          ((CommentAttachmentWithReactionComponent) attachmentBuilder.A02).isReactionDockOpen = isReactionDockOpen;
          ComponentEventHandler longClickHandler = createLongClickHandler(c);
          attachment = (CommentAttachmentWithReactionComponent) attachmentBuilder.A02;
          attachment.longClickHandler = longClickHandler;
          attachment.feedbackOptions = feedbackOptions;
          attachmentBuilder.A1f(LayoutEdge.TOP, topPadding);
          attachmentBuilder.A0g(0.0F);
          // The view tag is dropped only when attachment reactions show and the experiment is on.
          attachmentBuilder.A1v(dropViewTag ? null : "CommentAttachmentWithReactionComponentVieWTag");
          attachmentComponent = attachmentBuilder.ACX();
        } finally {
          Tracer.A01();
        }
      }

      ImmutableList attachmentTypeList = CommentFilter.getAttachmentTypes(comment);
      // Counts as content when an attachment was built and is either full width or not a media
      // type. A media-only attachment gives false, and that value is passed to addTopReactions.
      final boolean hasAttachmentContent = attachmentComponent != null
          && (CommentFilter.containsAnyType(attachmentTypeList, CommentFilter.FULL_WIDTH_TYPES)
              || !CommentFilter.containsAnyType(attachmentTypeList, CommentFilter.MEDIA_TYPES));

      LayoutComponent bodyComponent;
      Tracer.A02("CommentComponentSpec.getBodyComponent");
      try {
        // The body text is keyed as the "CommentBodyComponent" child of the inherited layout
        // parent key.
        CharSequence bodyText = composition.createBodyText(c.androidContext, comment,
            isRTLReversePaddingEnabled, loggingParams,
            ComponentKey.forChild(layoutParentKey, "CommentBodyComponent"));
        ComponentBuilderCBuilderShape3_0S0400000 bodyBuilder = new ComponentBuilderCBuilderShape3_0S0400000(223);
        ComponentBuilderCBuilderShape3_0S0400000.A3e(bodyBuilder, c, new CommentBodyComponent(c.androidContext));
        ((CommentBodyComponent) bodyBuilder.A02).comment = comment;
        ((BitSet) bodyBuilder.A00).set(0);
        ((CommentBodyComponent) bodyBuilder.A02).callbacks = callbacks;
        ((BitSet) bodyBuilder.A00).set(1);
        CommentBodyComponent body = (CommentBodyComponent) bodyBuilder.A02;
        body.text = bodyText;
        body.isBubble = keepBodyCompressed;
        body.reversePadding = isRTLReversePaddingEnabled;
        body.loggingParams = loggingParams;
        ((BitSet) bodyBuilder.A00).set(2);
        // The body presses highlightBackground in bubble mode and the tint drawable otherwise.
        bodyBuilder.A1Y(createTouchHandler(c, keepBodyCompressed ? highlightBackground : tintBackground));
        bodyBuilder.longClickHandler(createLongClickHandler(c));
        ComponentEventHandler bodyClickHandler =
            EventHandlerFactory.newEventHandler(CommentComponent.class, c, -1558145560, new Object[]{c});
        body = (CommentBodyComponent) bodyBuilder.A02;
        body.clickHandler = bodyClickHandler;
        // The body is capped at seven lines. Its view tag is the server id, which is null for
        // optimistic comments.
        body.maxLines = 7;
        bodyBuilder.A1v(comment.ADw());
        // This block only runs when the experiment is on. Touches are then intercepted while the
        // comment has accessibility focus (case 123673758), and send and request-send
        // accessibility events update the stored focus (cases -1263359481 and -1048729194). Each
        // handler is set together with its own bit in the node flags.
        if (finalExperimentReader.getBoolean(2306127576566861708L)) {
          bodyBuilder.interceptTouchHandler(EventHandlerFactory.newEventHandler(CommentComponent.class, c, 123673758, new Object[]{c}));
          ComponentEventHandler sendAccessibilityHandler =
              EventHandlerFactory.newEventHandler(CommentComponent.class, c, -1263359481, new Object[]{c});
          AccessibilityNodeProps nodeProps =
              NodeInfoUtil.getOrCreateNodeInfo(((ComponentUtils2) bodyBuilder).A00.getOrCreateCommonProps());
          nodeProps.flags |= 0x1000;
          nodeProps.sendAccessibilityEventHandler = sendAccessibilityHandler;
          ComponentEventHandler requestSendAccessibilityHandler =
              EventHandlerFactory.newEventHandler(CommentComponent.class, c, -1048729194, new Object[]{c});
          AccessibilityNodeProps requestNodeProps =
              NodeInfoUtil.getOrCreateNodeInfo(((ComponentUtils2) bodyBuilder).A00.getOrCreateCommonProps());
          requestNodeProps.flags |= 0x400;
          requestNodeProps.requestSendAccessibilityEventHandler = requestSendAccessibilityHandler;
        }
        bodyComponent = bodyBuilder.ACX();
      } finally {
        Tracer.A01();
      }

      // Only comments without a bubble and outside bubble mode wrap the body in top reactions
      // here. The badge candidates are the attachment first, then the metadata.
      LayoutComponent bodyWithReactions = !hasBubble && !keepBodyCompressed
          ? addTopReactions(bodyComponent, commentNode, shouldShowBodyComponent, c, contentEndMargin,
              callbacks, hasAttachmentContent, finalCommentFilter, isReactionDockOpen,
              attachmentComponent, metadataComponent)
          : bodyComponent;
      // A hidden-free comment with empty text gets no body, so the column holds only the badge and
      // title row.
      bodyColumn.ACa(shouldShowBodyComponent ? bodyWithReactions : null);
      // Bubble comments tag the column with a fixed string; all others get a null tag.
      String bubbleTag = CommentBubbleUtil.isBubbleComment(comment) ? "BUBBLE_COMMENT_VIEW_TAG" : null;
      bodyColumn.A1v(bubbleTag);
      bodyColumn.ACX();

      // The accent indicator is placed absolutely at the start with a −2 offset. The body column
      // is wrapped in a new column that also holds the indicator, and that wrapper replaces
      // bodyColumn.
      if (isRedesign
          && finalExperimentReader.getBooleanWithParam(288368399884068L, ExperimentOption.DEFAULT)
          && !finalExperimentReader.getBooleanWithParam(288368400670508L, ExperimentOption.DEFAULT)) {
        Resources resources = c.getResources();
        // The top is the sum of two dimensions; for example, 2 px and 4 px give 6.
        float indicatorTop = resources.getDimension(R.dimen.abc_action_bar_elevation_material)
            + resources.getDimension(R.dimen.abc_edit_text_inset_bottom_material);
        VerticalStackBuilder indicatorColumn = VerticalStack.create(c);
        indicatorColumn.ACf(bodyColumn);
        ComponentBuilderCBuilderShape1_0S0400000 indicator = CommentIndicatorComponent.create(c);
        indicator.AD4(ThemeColors.resolveColor(c.androidContext, ThemeColor.ACCENT), 6);
        indicator.AD4(R.dimen.abc_button_padding_horizontal_material, 17);
        indicator.A1t(LayoutPositionType.ABSOLUTE);
        indicator.A1l(LayoutEdge.TOP, (int) indicatorTop);
        indicator.A1f(LayoutEdge.START, -2.0F);
        indicatorColumn.ACf(indicator);
        bodyColumn = indicatorColumn;
      }

      // The row content starts after authorImageId while the avatar is placed absolutely at
      // authorImageBackgroundId, so the avatar sits inside the reserved start area.
      HorizontalStackBuilder commentRow = HorizontalStack.create(c);
      commentRow.A1n(LayoutEdge.START, authorImageId);
      commentRow.A1l(LayoutEdge.END, contentEndMargin);
      profileImageComponent.A1t(LayoutPositionType.ABSOLUTE);
      profileImageComponent.A1p(LayoutEdge.START, authorImageBackgroundId);
      commentRow.ACg(profileImageComponent.ACX());
      commentRow.ACf(bodyColumn);

      IconComponent retryButton = null;
      // The retry icon appears only outside bubble mode and only for a failed publish. Its click
      // goes to case 1095999110, which opens the retry menu.
      if (!keepBodyCompressed) {
        Tracer.A02("CommentComponentSpec.getRetryButton");
        try {
          if (finalOptimisticStateResolver.resolve(((GraphQLComment) commentNode.model).ADy())
              == GraphQLFeedOptimisticPublishState.FAILED) {
            ComponentBuilderCBuilderShape0_0S0400000 retryBuilder = IconComponent.create(c);
            retryBuilder.ACk(R.drawable.ufiservices_comment_retry_press_state, 4);
            retryBuilder.A0k(0.0F);
            retryBuilder.A1J(R.dimen.abc_dialog_padding_material);
            retryBuilder.A19(R.dimen.abc_dialog_padding_material);
            retryBuilder.ACU(EventHandlerFactory.newEventHandler(CommentComponent.class, c, 1095999110, new Object[]{c}));
            retryButton = retryBuilder.ACb();
          }
        } finally {
          Tracer.A01();
        }
      }
      commentRow.ACg(retryButton);
      LayoutComponent commentRowComponent = commentRow.A01;
      // With a bubble, top reactions wrap the whole row (avatar, body, retry) instead of the body
      // alone.
      if (hasBubble && !keepBodyCompressed) {
        commentRowComponent = addTopReactions(commentRowComponent, commentNode, shouldShowBodyComponent, c,
            contentEndMargin, callbacks, hasAttachmentContent, finalCommentFilter, isReactionDockOpen,
            attachmentComponent, metadataComponent);
      }

      HorizontalStackBuilder alignedRow = HorizontalStack.create(c);
      alignedRow.ACj(LayoutAlign.CENTER);
      alignedRow.ACk(LayoutJustify.SPACE_BETWEEN);
      alignedRow.ACg(commentRowComponent);
      ((GraphQLComment) commentNode.model).ADd();
      ComponentBuilderCBuilderShape1_0S0400000 messageButton = MessageSellerButtonComponent.create(c);
      ComponentBuilderCBuilderShape1_0S0200000 messageIcon = IconGlyphComponent.create(c);
      messageIcon.ACb(R.drawable.fb_ic_app_messenger_outline_20, 9);
      messageIcon.ACb(R.attr.fds_usage_secondary_icon, 4);
      messageIcon.A1J(R.dimen.audio_message_bubble_padding_horizontal);
      messageIcon.A19(R.dimen.audio_message_bubble_padding_horizontal);
      messageIcon.A1m(LayoutEdge.RIGHT, R.dimen.action_button_optional_padding_right);
      messageIcon.A1o(LayoutEdge.ALL, R.dimen.action_button_optional_padding_right);
      messageIcon.A0k(0.0F);
      messageButton.ADJ(messageIcon, 2);
      messageButton.AD4(R.dimen.ad_interfaces_radio_button_height, 15);
      messageButton.AD4(R.attr.fds_usage_surface_background, 12);
      messageButton.AD4(15, 30);
      messageButton.A1m(LayoutEdge.RIGHT, R.dimen.action_button_optional_padding_right);
      messageButton.A13(ThemeColors.resolveColor(c.androidContext, ThemeColor.COMMENT_BACKGROUND));
      messageButton.ACU(EventHandlerFactory.newEventHandler(CommentComponent.class, c, 20134702,
          new Object[]{c, commentNode, composition, sellerMessageLauncher}));
      alignedRow.ACg(null);
      HorizontalStack alignedRowComponent = alignedRow.A01;

      // A footer needs byline mode and a true result from the comment's A0J check.
      boolean hasFooter = shouldShowBylineMetadata && comment.A0J(-32419420, 89);
      int indentStep = sizes.getIndentStep(c.androidContext, feedbackOptions);
      GraphQLComment depthComment = (GraphQLComment) commentNode.model;
      GraphQLFeedback depthFeedback = FeedPropsUtil.findFeedback(commentNode);
      // The indent is (depth − 1) × step. Depth 3 with a 24 px step gives 48. Depth 0 or 1, or
      // disabled indentation, gives 0.
      int depth = threadingHelper.getThreadDepth(depthFeedback, parentOptions, depthComment);
      int threadIndent;
      if (depth > 0 && ThreadingHelper.isIndentEnabled(depthFeedback, parentOptions)) {
        threadIndent = (depth - 1) * indentStep;
      } else {
        threadIndent = 0;
      }

      ContainerBuilder footerContainer;
      // With a footer, the footer column takes the top spacing and the indent. Without one, the
      // outer container takes the top spacing further down.
      if (hasFooter) {
        VerticalStackBuilder footerColumn = VerticalStack.create(c);
        footerContainer = footerColumn;
        footerContainer.A1n(LayoutEdge.TOP, metadataComponentMarginTop);
        footerContainer.A1g(LayoutEdge.START, threadIndent);
        ComponentBuilderCBuilderShape3_0S0400000 footerBuilder = new ComponentBuilderCBuilderShape3_0S0400000(225);
        ComponentBuilderCBuilderShape3_0S0400000.A3g(footerBuilder, c, new CommentFooterComponent());
        ((CommentFooterComponent) footerBuilder.A02).comment = comment;
        ((BitSet) footerBuilder.A00).set(0);
        // The footer content starts at authorImageId, plus sizes.footerIndent outside bubble mode.
        footerBuilder.A1n(LayoutEdge.START, authorImageId + (!keepBodyCompressed ? sizes.footerIndent : 0));
        footerBuilder.A1o(LayoutEdge.END, R.dimen.action_button_optional_padding_right);
        footerBuilder.A1o(LayoutEdge.BOTTOM, R.dimen.abc_action_bar_elevation_material);
        ComponentUtils2.A0a(1, (BitSet) footerBuilder.A00, (String[]) footerBuilder.A01);
        footerColumn.ACg((CommentFooterComponent) footerBuilder.A02);
      } else {
        footerContainer = null;
      }
      boolean hasFooterContainer = footerContainer != null;

      // The outer container carries the highlight background, the touch and long-click handlers,
      // and the seen and hidden impression handlers, the last two only when a tracker exists.
      ContainerBuilder outerContainer = VerticalStack.create(c);
      outerContainer.A1L(highlightBackground);
      outerContainer.A1Y(createTouchHandler(c, keepBodyCompressed ? highlightBackground : tintBackground));
      outerContainer.longClickHandler(createLongClickHandler(c));
      outerContainer.A1U(impressionTracker == null ? null
          : EventHandlerFactory.newEventHandler(CommentComponent.class, c, 449465469, new Object[]{c, comment}));
      outerContainer.A1Z(impressionTracker != null
          ? EventHandlerFactory.newEventHandler(CommentComponent.class, c, 1831216708, new Object[]{c, comment})
          : null);

      // Marks the publish flow of this comment when it reaches layout.
      boolean logVisible = false;
      // The registry lookup uses the server id, or the optimistic id when there is none. A logger
      // match marks the layout point on each layout and enables the visibility handler, case
      // 1607250296.
      if (!commentRenderStateRegistry.loggers.isEmpty()) {
        String loggerKey;
        if (comment.ADw() != null) {
          loggerKey = comment.ADw();
        } else {
          loggerKey = comment.ADy();
        }
        if (commentRenderStateRegistry.loggers.containsKey(loggerKey)) {
          CommentPublishLogger publishLogger =
              (CommentPublishLogger) commentRenderStateRegistry.loggers.get(loggerKey);
          if (publishLogger != null) {
            String point = comment.ADw() == null ? "OPTIMISTIC_COMMENT_IN_LAYOUT" : "COMMENT_IN_LAYOUT";
            publishLogger.flow.markPoint(point);
            logVisible = true;
          }
        }
      }
      outerContainer.A1b(logVisible
          ? EventHandlerFactory.newEventHandler(CommentComponent.class, c, 1607250296, new Object[]{c, comment})
          : null);
      outerContainer.A1y("com.facebook.feedback.comments.rows.comment.CommentComponentSpec");

      // contentContainer is the outer container when there is no footer and a fresh column when
      // there is one. All later additions go to whichever it is.
      VerticalStackBuilder contentColumn;
      if (hasFooterContainer) {
        contentColumn = VerticalStack.create(c);
      } else {
        outerContainer.A1n(LayoutEdge.TOP, metadataComponentMarginTop);
        contentColumn = null;
      }
      ContainerBuilder contentContainer = outerContainer;
      if (hasFooterContainer) {
        contentContainer = contentColumn;
      }
      contentContainer.A2v(false);
      contentContainer.A1g(LayoutEdge.START, threadIndent);
      contentContainer.ACa(alignedRowComponent);
      contentContainer.ACa(attachmentComponent);
      // Bubble mode adds a footer row with metadata and compact reactions below the content. The
      // other modes append the metadata directly and add bottom spacing.
      if (keepBodyCompressed) {
        LayoutComponent reactionsComponent = null;
        if (canViewerReact(commentNode)) {
          CommentActionHandler actionHandler = (CommentActionHandler) callbacks;
          // Reactions need top-reaction or viewer-reaction support. When viewer-reaction support
          // is present, the component is built at 0×0 with A0b(0).
          if (!CommentFilter.supportsTopReactions(comment) && !finalCommentFilter.supportsReactionsForViewer(comment)) {
            reactionsComponent = null;
          } else {
            ComponentBuilderCBuilderShape3_0S0400000 reactionsBuilder = CommentReactionsComponent.create(c);
            reactionsBuilder.ADJ(comment);
            CommentReactionsComponent reactions = (CommentReactionsComponent) reactionsBuilder.A00;
            reactions.actionHandler = actionHandler;
            reactions.feedbackOptions = feedbackOptions;
            reactions.compact = true;
            if (finalCommentFilter.supportsReactionsForViewer(comment)) {
              reactionsBuilder.widthPx(0);
              reactionsBuilder.heightPx(0);
              reactionsBuilder.A0b(0.0F);
            }
            reactionsComponent = reactionsBuilder.ACX();
          }
        }
        int bubbleBottomPadding = sizes.bubbleBottomPadding;
        HorizontalStackBuilder bubbleFooterRow;
        // Offline and failed comments get no footer row; their metadata is added after the dim
        // overlay instead.
        if (isPublishPending(comment, finalOptimisticStateResolver)) {
          bubbleFooterRow = null;
        } else {
          bubbleFooterRow = HorizontalStack.create(c);
          bubbleFooterRow.ACg(metadataComponent);
          bubbleFooterRow.ACg(reactionsComponent);
          // FLEX_END pushes the reactions to the end when there is no metadata; with metadata the
          // two are spread apart.
          bubbleFooterRow.ACk(metadataComponent == null ? LayoutJustify.FLEX_END : LayoutJustify.SPACE_BETWEEN);
          bubbleFooterRow.ACj(LayoutAlign.CENTER);
        }
        contentContainer.ACZ(bubbleFooterRow);
        // Bottom spacing: the top-spacing value when there is neither metadata nor reactions;
        // bubbleBottomPadding while posting; 0 with a background attachment; and
        // bubbleBottomPadding otherwise.
        if (metadataComponent == null && reactionsComponent == null) {
          contentContainer.A1n(LayoutEdge.BOTTOM, metadataComponentMarginTop);
        } else if (comment.ADy() != null
            && finalOptimisticStateResolver.resolve(comment.ADy()) == GraphQLFeedOptimisticPublishState.POSTING) {
          contentContainer.A1n(LayoutEdge.BOTTOM, bubbleBottomPadding);
        } else if (hasBackgroundAttachment) {
          contentContainer.A1n(LayoutEdge.BOTTOM, 0);
        } else {
          contentContainer.A1n(LayoutEdge.BOTTOM, bubbleBottomPadding);
        }
      } else {
        contentContainer.ACa(metadataComponent);
        contentContainer.A1n(LayoutEdge.BOTTOM, metadataComponentMarginTop);
      }

      Tracer.A02("CommentComponentSpec.maybeAddCommentDimOverlayComponent");
      try {
        // The dim overlay covers hidden comments, and bubble-mode comments that are offline or
        // failed. One overlay builder is added to the outer container, the footer and the content
        // column, whichever exist.
        if (CommentUtils.isHidden(comment)
            || keepBodyCompressed && isPublishPending(comment, finalOptimisticStateResolver)) {
          ComponentBuilderCBuilderShape3_0S0200000 overlayBuilder = new ComponentBuilderCBuilderShape3_0S0200000(20);
          ComponentBuilderCBuilderShape3_0S0200000.A0K(overlayBuilder, c, new CommentProfilePictureOverlayComponent());
          CommentProfilePictureOverlayComponent dimOverlay =
              (CommentProfilePictureOverlayComponent) overlayBuilder.A00;
          dimOverlay.isDimOverlay = true;
          dimOverlay.isBubble = keepBodyCompressed;
          overlayBuilder.longClickHandler(createLongClickHandler(c));
          overlayBuilder.A1Y(createTouchHandler(c, keepBodyCompressed ? highlightBackground : tintBackground));
          outerContainer.ACZ(overlayBuilder);
          if (footerContainer != null) {
            footerContainer.ACZ(overlayBuilder);
          }
          if (contentColumn != null) {
            contentColumn.ACZ(overlayBuilder);
          }
        }
      } finally {
        Tracer.A01();
      }
      // Pending comments in bubble mode get their offline or failed metadata here, after the
      // overlay, since no footer row was built for them.
      if (keepBodyCompressed && isPublishPending(comment, finalOptimisticStateResolver)) {
        contentContainer.ACa(metadataComponent);
        contentContainer.A1n(LayoutEdge.BOTTOM, metadataComponentMarginTop);
      }

      // callbacks must also be a CommentEnvironment, or this cast throws.
      boolean supportsReplies = ((CommentEnvironment) callbacks).supportsReplies();
      if (order == null) {
        order = FeedbackOrder.getOrder(FeedPropsUtil.findFeedback(commentNode));
      }
      GraphQLFeedback commentFeedback = comment.ADb();
      // Threaded replies need environment support, a non-null order and ThreadingHelper approval.
      // Override replies need the opposite: no support, an override of true and inline replies
      // enabled in the options.
      boolean showThreadedReplies = supportsReplies && order != null
          && ThreadingHelper.shouldShowReplies(commentFeedback, parentOptions, order);
      boolean showOverriddenReplies = !supportsReplies && showRepliesOverride != null && showRepliesOverride
          && FeedbackFlagChecks.showRepliesInline(feedbackOptions);
      if (showOverriddenReplies || showThreadedReplies) {
        GraphQLFeedback threadFeedback = FeedPropsUtil.findFeedback(commentNode);
        int threadDepth = threadingHelper.getThreadDepth(threadFeedback, parentOptions, comment);
        GraphQLFeedback repliesFeedback = comment.ADb();
        boolean hasReplies = false;
        // When the override is set it decides alone. Otherwise a positive reply count means
        // replies exist. A count of zero or less still means replies when any load-more check
        // passes or hasMoreReplies says so. Null replies feedback leaves the value false.
        if (showRepliesOverride != null) {
          hasReplies = showRepliesOverride;
        } else if (repliesFeedback != null) {
          int replyCount = FeedbackCounts.getReplyCount(repliesFeedback);
          if (replyCount <= 0) {
            boolean useStoryOrder = threadingHelper.useStoryOrder() && feedback != null;
            Integer sortOrder;
            // The order is read from the thread feedback when story order is in use and that
            // feedback exists, and from the replies feedback otherwise. Reverse order maps to
            // SECONDARY. The second check uses the other value and passes false for pagination.
            if (FeedbackOrder.isReverseOrder(useStoryOrder ? feedback : repliesFeedback)) {
              sortOrder = ComponentTypes.SECONDARY;
            } else {
              sortOrder = ComponentTypes.PRIMARY;
            }
            boolean hasLoadableReplies = ReplyPagination.hasLoadableReplies(repliesFeedback);
            CommentDisplayMode threaded = CommentDisplayMode.THREADED;
            boolean canLoadInOrder = ReplyPagination.canLoadMore(
                repliesFeedback, sortOrder, threaded, ThreadedViewUtil.usesPagination(repliesFeedback));
            Integer reverseOrder = ComponentTypes.SECONDARY;
            boolean canLoadOtherOrder = ReplyPagination.canLoadMore(repliesFeedback,
                sortOrder == reverseOrder ? ComponentTypes.PRIMARY : reverseOrder, threaded, false);
            boolean canLoadReplies = hasLoadableReplies || canLoadInOrder || canLoadOtherOrder;
            if (canLoadReplies || threadingHelper.hasMoreReplies(replyCount, comment, repliesFeedback, commentList)) {
              hasReplies = true;
            }
          } else {
            hasReplies = true;
          }
        }
        Context androidContext = c.androidContext;
        // Thread lines are measured in dp, so the pixel avatar size and start offset are converted
        // here.
        int avatarSizeDp = DimensionUtil.pxToDp(androidContext,
            CommentAvatarHelper.getAvatarSize(shouldShowBylineMetadata, isRTL17, sizes));
        int contentStartDp = DimensionUtil.pxToDp(androidContext, authorImageId);
        ThreadLineBuilder threadLine = ThreadLineFactory.newBuilder(c, sizes, feedbackOptions);
        threadLine.threadDepth = threadDepth;
        threadLine.avatarSizeDp = avatarSizeDp;
        threadLine.contentStartDp = contentStartDp;
        threadLine.isExpanded = shouldShowBylineMetadata;
        threadLine.isIndented = ThreadingHelper.isIndentEnabled(threadFeedback, parentOptions);
        threadLine.showThreadLine = parentOptions != null && parentOptions.AFO(343);
        threadLine.lineStyle = ThreadingHelper.getLineStyle(parentOptions);
        // The footer line has no offset and no top line, and always reports replies. Its position
        // flags come from position: 0 stays 0, and 37 becomes 37/10·10+2 = 32. The flags carry a
        // terminator when the depth is nonzero or the comment has no replies.
        if (hasFooterContainer) {
          threadLine.lineOffset = 0;
          int footerPosition;
          if (position == 0) {
            footerPosition = 0;
          } else {
            footerPosition = position / 10 * 10 + 2;
          }
          threadLine.setContent(footerContainer);
          threadLine.drawTopLine = false;
          threadLine.hasReplies = true;
          threadLine.positionFlags = threadDepth != 0 || !hasReplies
              ? ThreadLineFlags.withTerminator(footerPosition, true) : footerPosition;
          footerContainer = ThreadLineDecorator.decorate(new ThreadLineSpec(threadLine));
        }
        // Set after the footer has been decorated, so only the content line uses style 1.
        if (showOverriddenReplies) {
          threadLine.lineStyle = 1;
        }
        // The same builder is reused: the content, top-line, replies and position fields overwrite
        // the footer values before the content is decorated.
        threadLine.setContent(contentContainer);
        threadLine.drawTopLine = parentOptions != null ? parentOptions.AFO(203) : false;
        threadLine.hasReplies = hasReplies;
        threadLine.positionFlags = position;
        contentContainer = ThreadLineDecorator.decorate(new ThreadLineSpec(threadLine));
      }
      // With a footer, the outer container holds the footer and then the content. Without one, the
      // content container, decorated or plain, becomes the outermost container.
      if (hasFooterContainer) {
        outerContainer.ACZ(footerContainer);
        outerContainer.ACZ(contentContainer);
      } else {
        outerContainer = contentContainer;
      }
      // Bubble comments report visibility to BubbleCommentHandler through case 1607263464.
      outerContainer.A1V(CommentBubbleUtil.isBubbleComment(comment)
          ? EventHandlerFactory.newEventHandler(CommentComponent.class, c, 1607263464, new Object[]{c, comment})
          : null);
      ComponentUtils2 layout = outerContainer;
      // A click on the whole comment logs "comment_clicked" through the same case, -1558145560, as
      // a body click.
      layout.ACU(EventHandlerFactory.newEventHandler(CommentComponent.class, c, -1558145560, new Object[]{c}));
      return layout.ACX();
    } finally {
      Tracer.A01();
    }
  }

  @Override
  public final TreePropMap getChildTreeProps(RenderContext c, TreePropMap parentTreeProps) {
    // Children get the parent's props plus this component's background flag and state key. A
    // nested CommentComponent reads that key as both its parent keys in populateTreeProps.
    TreePropMap treeProps = TreePropMap.copyOf(parentTreeProps);
    treeProps.put(BackgroundFlag.class, backgroundFlag);
    treeProps.put(ComponentKey.class, state.stateKey);
    return treeProps;
  }

  @Override
  public final void createInitialState(RenderContext c) {
    // The three slots are filled, then copied into state only when non-null. The reaction-dock
    // flag is not set here.
    StateSlot keySlot = new SimpleStateSlot();
    StateSlot showingMenuSlot = new SimpleStateSlot();
    StateSlot accessibilityFocusedSlot = new SimpleStateSlot();
    ComponentKey parentKey = stateParentKey;
    Tracer.A02("CommentComponentSpec.createInitialState");
    try {
      // The key is the "CommentComponent" child of the inherited parent key, and the children
      // receive it through getChildTreeProps.
      keySlot.set(ComponentKey.forChild(parentKey, "CommentComponent"));
      Boolean initialValue = false;
      showingMenuSlot.set(initialValue);
      accessibilityFocusedSlot.set(initialValue);
    } finally {
      Tracer.A01();
    }
    Object stateKey = keySlot.value;
    if (stateKey != null) {
      state.stateKey = (ComponentKey) stateKey;
    }
    Object isShowingMenu = showingMenuSlot.value;
    if (isShowingMenu != null) {
      state.isShowingMenu = (Boolean) isShowingMenu;
    }
    Object isAccessibilityFocused = accessibilityFocusedSlot.value;
    if (isAccessibilityFocused != null) {
      state.isAccessibilityFocused = (Boolean) isAccessibilityFocused;
    }
  }

  @Override
  public final void transferState(StateHolder current, StateHolder next) {
    CommentState currentState = (CommentState) current;
    CommentState nextState = (CommentState) next;
    // All four state values are carried over. The long-click case uses this copy to read the
    // current values before applying lazy updates.
    nextState.isAccessibilityFocused = currentState.isAccessibilityFocused;
    nextState.isReactionDockOpen = currentState.isReactionDockOpen;
    nextState.isShowingMenu = currentState.isShowingMenu;
    nextState.stateKey = currentState.stateKey;
  }

  @Override
  public final void populateTreeProps(TreePropMap treeProps) {
    // A null map leaves all three fields as they were.
    if (treeProps == null) {
      return;
    }
    backgroundFlag = (BackgroundFlag) treeProps.get(BackgroundFlag.class);
    // Both keys come from the same ComponentKey prop.
    stateParentKey = (ComponentKey) treeProps.get(ComponentKey.class);
    layoutParentKey = (ComponentKey) treeProps.get(ComponentKey.class);
  }

  @Override
  public final LayoutComponent makeShallowCopy() {
    CommentComponent copy = (CommentComponent) super.makeShallowCopy();
    // The copy gets empty state, so menu, focus and dock flags never leak between instances.
    copy.state = new CommentState();
    return copy;
  }

  @Override
  public final StateHolder getStateHolder() {
    return state;
  }

  @Override
  public final Object dispatchEvent(ComponentEventHandler handler, Object eventData) {
    // A case that ends in break returns null through the final statement.
    switch (handler.id) {
      case -1558145560: {
        // Logs "comment_clicked" using the logging params of the dispatching component's
        // callbacks. Services resolve through this instance's provider.
        AdBreakSection callbacks = ((CommentComponent) handler.dispatcher).callbacks;
        CommentComposition composition = (CommentComposition) ServiceLocator2.getInstance(5, 33519, injectionContext);
        CommentActionHandler actionHandler = (CommentActionHandler) callbacks;
        CommentEventLogging.logEvent(
            composition.analyticsLogger.createEvent(((CommentEnvironment) actionHandler).getLoggingParams().A01),
            "comment_clicked");
        return null;
      }
      case -1336101728: {
        TouchEventPayload touchPayload = (TouchEventPayload) eventData;
        Object[] params = handler.params;
        MotionEvent event = touchPayload.motionEvent;
        Drawable highlightOverlay = (Drawable) params[1];
        UiEventBus eventBus = (UiEventBus) ServiceLocator2.getInstance(0, 8229, injectionContext);
        // A press is posted on DOWN and a release on UP or CANCEL; other actions, such as MOVE,
        // post nothing. Returning false reports the touch as not consumed.
        if (highlightOverlay != null) {
          int action = event.getAction();
          if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
              eventBus.post(new HighlightReleaseEvent(highlightOverlay));
            }
          } else {
            eventBus.post(new HighlightPressEvent(highlightOverlay));
          }
        }
        return false;
      }
      case -1263359481: {
        SendAccessibilityEventPayload sendPayload = (SendAccessibilityEventPayload) eventData;
        ComponentInstance dispatcher = handler.dispatcher;
        RenderContext c = (RenderContext) handler.params[0];
        View host = sendPayload.host;
        int eventType = sendPayload.eventType;
        AccessibilityDelegateProxy delegate = sendPayload.delegate;
        // When the view gains accessibility focus while the stored flag says unfocused, the flag
        // is set to true. The event is then always forwarded through the delegate.
        boolean hasFocus = ((CommentComponent) dispatcher).state.isAccessibilityFocused;
        if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && !hasFocus) {
          updateAccessibilityFocused(c, true);
        }
        delegate.superSendAccessibilityEvent(host, eventType);
        return null;
      }
      case -1115756780: {
        ClickPayload clickPayload = (ClickPayload) eventData;
        ComponentInstance dispatcher = handler.dispatcher;
        View view = clickPayload.view;
        CommentComponent component = (CommentComponent) dispatcher;
        StoryHolder commentNode = component.commentNode;
        AdBreakSection callbacks = component.callbacks;
        ContextualProfileLogger profileLogger =
            (ContextualProfileLogger) ServiceLocator2.getInstance(10, 34079, injectionContext);
        boolean showContextualProfile;
        // The contextual profile needs a node, a root feedback whose contextual-profile version is
        // neither unset nor NONE, and an author whose type name is "User". Each findRootFeedback
        // call returns the same outermost feedback.
        if (commentNode != null) {
          GraphQLFeedback rootFeedback = findRootFeedback(commentNode);
          if (rootFeedback != null && rootFeedback.ADn() != null
              && findRootFeedback(commentNode).ADn().ADe() != null
              && !findRootFeedback(commentNode).ADn().ADe()
                  .equals(GraphQLContextualProfileVersion.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
              && !findRootFeedback(commentNode).ADn().ADe().equals(GraphQLContextualProfileVersion.NONE)) {
            Object model = commentNode.model;
            showContextualProfile = model != null && ((GraphQLComment) model).ADV() != null
                && ((GraphQLComment) commentNode.model).ADV().getTypeName() != null
                && ((GraphQLComment) commentNode.model).ADV().getTypeName().equals("User");
          } else {
            showContextualProfile = false;
          }
        } else {
          showContextualProfile = false;
        }
        // The popover needs a host fragment manager that can commit. When it is missing, break
        // skips onProfileClicked and returns null. Clicks that do not qualify for the contextual
        // profile go to onProfileClicked instead.
        if (showContextualProfile) {
          FragmentManagerHandle fragmentManager = ((FragmentManagerHost) ContextUtil.findContextOfType(
              view.getContext(), FragmentManagerHost.class)).getHostFragmentManager();
          if (fragmentManager != null && FragmentManagerUtil.canCommit(fragmentManager)) {
            ContextualProfilesCommentsPopoverFragment fragment = new ContextualProfilesCommentsPopoverFragment();
            fragment.A14(2, fragment.A10());
            fragment.A05 = false;
            fragment.A16(fragmentManager, "USER_PROFILE_FROM_COMMENTS");
            profileLogger.funnelLogger.startFunnel(FunnelDefinitions.CONTEXTUAL_PROFILE);
            ContextualProfileFragment profileFragment = new ContextualProfileFragment();
            // The arguments carry the profile id, the story's id as PAGE_ID and the comment id,
            // each only when present.
            Bundle arguments = new Bundle();
            if (commentNode != null) {
              Object model = commentNode.model;
              if (model != null && ((GraphQLComment) model).ADV() != null) {
                arguments.putString("PROFILE_ID", ((GraphQLComment) commentNode.model).ADV().ADj());
              }
            }
            if (commentNode != null && FeedPropsUtil.findStoryNode(commentNode) != null
                && FeedPropsUtil.findStoryNode(commentNode).model != null
                && ((GraphQLStory) FeedPropsUtil.findStoryNode(commentNode).model).AFA() != null) {
              arguments.putString("PAGE_ID", ((GraphQLStory) FeedPropsUtil.findStoryNode(commentNode).model).AFA());
            }
            if (commentNode != null) {
              Object model = commentNode.model;
              if (model != null && ((GraphQLComment) model).ADw() != null) {
                arguments.putString("COMMENT_ID", ((GraphQLComment) commentNode.model).ADw());
              }
            }
            profileFragment.setFragmentArguments(arguments);
            fragment.A00 = profileFragment;
            return null;
          }
          break;
        }
        ((CommentActionHandler) callbacks).onProfileClicked((GraphQLComment) commentNode.model, view);
        return null;
      }
      case -1048729194: {
        RequestSendAccessibilityEventPayload requestPayload = (RequestSendAccessibilityEventPayload) eventData;
        ComponentInstance dispatcher = handler.dispatcher;
        RenderContext c = (RenderContext) handler.params[0];
        ViewGroup host = requestPayload.host;
        View child = requestPayload.child;
        AccessibilityEvent event = requestPayload.event;
        AccessibilityDelegateProxy delegate = requestPayload.delegate;
        // The stored focus is read once; both checks compare against that value and apply
        // synchronous updates. The delegate's result is returned.
        boolean hasFocus = ((CommentComponent) dispatcher).state.isAccessibilityFocused;
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED && !hasFocus) {
          updateAccessibilityFocused(c, true);
        }
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && hasFocus) {
          updateAccessibilityFocused(c, false);
        }
        return delegate.superOnRequestSendAccessibilityEvent(host, child, event);
      }
      case -1048037474:
        EventHandlerFactory.dispatchError((RenderContext) handler.params[0], (ComponentErrorEvent) eventData);
        return null;
      case 20134702: {
        Object[] params = handler.params;
        RenderContext c = (RenderContext) params[0];
        StoryHolder commentNode = (StoryHolder) params[1];
        CommentComposition composition = (CommentComposition) params[2];
        SellerMessageLauncher sellerMessageLauncher = (SellerMessageLauncher) params[3];
        Object model = commentNode.model;
        // Needs an author with an ADj id and a story node. The launcher then gets the story node
        // and that id.
        if (model != null && ((GraphQLComment) model).ADV() != null
            && ((GraphQLComment) commentNode.model).ADV().ADj() != null
            && FeedPropsUtil.findStoryNode(commentNode) != null) {
          sellerMessageLauncher.launch(c.androidContext, FeedPropsUtil.findStoryNode(commentNode),
              ((GraphQLComment) commentNode.model).ADV().ADj());
          GraphQLComment comment = (GraphQLComment) commentNode.model;
          USLEBaseShape0S0000000 logEvent = USLEBaseShape0S0000000.A03(
              (StructuredLogger) ServiceLocator2.getInstance(3, 8610, composition.injectionContext), 46);
          GraphQLStory story = comment.ADd();
          String targetId = null;
          GraphQLStoryAttachment attachment;
          if (story != null) {
            attachment = StoryAttachmentUtil.getFirstAttachment(story);
          } else {
            attachment = null;
          }
          if (attachment != null && attachment.ADN() != null) {
            targetId = attachment.ADN().AMX();
          }
          // Logging needs A0B to be true, a target id from the first attachment of the comment's
          // story, and that story. Both paths return null.
          if (logEvent.A0B() && targetId != null && story != null) {
            logEvent.A0G(targetId, 311);
            logEvent.A0G("buy_sell_group_seller_message_buyer_from_comments", 442);
            logEvent.A08("storyID", story.AFA());
            logEvent.A08("storyType", story.getTypeName());
            logEvent.A0G(story.B5U(), 428);
            logEvent.A00();
            return null;
          }
        }
        break;
      }
      case 71235917: {
        LongClickPayload longClickPayload = (LongClickPayload) eventData;
        ComponentInstance dispatcher = handler.dispatcher;
        RenderContext c = (RenderContext) handler.params[0];
        View view = longClickPayload.view;
        CommentComponent component = (CommentComponent) dispatcher;
        // Current state is copied into a scratch CommentState and pending lazy updates are applied
        // to it, so the menu check sees the latest value.
        CommentState pendingState = new CommentState();
        transferState(component.state, pendingState);
        c.applyLazyStateUpdates(pendingState);
        StoryHolder commentNode = component.commentNode;
        AdBreakSection callbacks = component.callbacks;
        GraphQLFeedback feedback = component.feedback;
        ScopedProvider2 injection = injectionContext;
        ReactionDockController reactionDockController =
            (ReactionDockController) ServiceLocator2.getInstance(16, 33274, injection);
        CommentMenuHelper menuHelper = (CommentMenuHelper) ServiceLocator2.getInstance(7, 33453, injection);
        CommentFlyoutLauncher flyoutLauncher = (CommentFlyoutLauncher) ServiceLocator2.getInstance(1, 33516, injection);
        // Nothing opens while a menu is showing or the reaction dock is visible. The case still
        // returns true.
        if (!pendingState.isShowingMenu
            && (reactionDockController == null || !reactionDockController.isDockVisible)) {
          FeedbackLoggingParams loggingParams = ((CommentEnvironment) callbacks).getLoggingParams();
          boolean isPageContext = loggingParams != null && loggingParams.A0I;
          // Outside page context a flyout opens. Its source is PERMALINK when the render source's
          // ordinal is 1, and COMMENT_FLYOUT otherwise or when the params are null.
          if (!isPageContext) {
            flyoutLauncher.launch(c.androidContext, callbacks, null, commentNode, feedback,
                loggingParams == null || loggingParams.A02.getFeedbackRenderSource().ordinal() != 1
                    ? FlyoutSource.COMMENT_FLYOUT : FlyoutSource.PERMALINK,
                CommentComposition.createMenuContext(view.getContext(), commentNode,
                    (CommentActionHandler) callbacks, feedback),
                null, null, null);
          } else {
            Context viewContext = view.getContext();
            CommentMenuContext menuContext = CommentComposition.createMenuContext(
                viewContext, commentNode, (CommentActionHandler) callbacks, feedback);
            MenuDismissListener dismissListener = new MenuDismissListener(c);
            GraphQLComment comment = (GraphQLComment) commentNode.model;
            // In page context a popover menu is built when there is a view context and canShowMenu
            // allows it. Items are added conditionally in a fixed order, with cancel always last.
            if (viewContext != null && menuHelper.canShowMenu(comment)) {
              PopoverMenu popoverMenu = new PopoverMenu(menuHelper.context);
              Menu menu = popoverMenu.getMenu();
              GraphQLComment menuComment = (GraphQLComment) commentNode.model;
              Object activity = ContextUtil.findContextOfType(viewContext, Activity.class);
              boolean hasActivity = activity != null;
              // The copy item needs non-empty text.
              if (menuComment.ADe() != null && !StringUtil.isEmpty(menuComment.ADe().B4S())) {
                menu.add(viewContext.getString(R.string.ufiservices_feedback_copy_comment_title))
                    .setOnMenuItemClickListener(new CopyCommentClickListener(menuHelper, menuContext, menuComment));
              }
              // Hide and unhide exclude each other through the hidden check. Both need hiding not
              // to be blocked and an activity to exist.
              if (!CommentMenuHelper.isHideBlocked(menuHelper, menuComment) && !CommentUtils.isHidden(menuComment)
                  && hasActivity) {
                menu.add(viewContext.getString(R.string.ufiservices_hide_comment))
                    .setOnMenuItemClickListener(new HideCommentClickListener(menuHelper, menuContext, menuComment));
              }
              if (!CommentMenuHelper.isHideBlocked(menuHelper, menuComment) && CommentUtils.isHidden(menuComment)
                  && hasActivity) {
                menu.add(viewContext.getString(R.string.ufiservices_unhide_comment))
                    .setOnMenuItemClickListener(new HideCommentClickListener(menuHelper, menuContext, menuComment));
              }
              // Delete applies only to comments that are not group-moderated, and remove only to
              // moderated ones.
              boolean isModerated = CommentMenuHelper.isGroupModeratedComment(menuComment);
              if (menuHelper.canDelete(menuComment) && hasActivity && !isModerated) {
                menu.add(viewContext.getString(R.string.ufiservices_delete_comment))
                    .setOnMenuItemClickListener(new DeleteCommentClickListener(menuHelper, commentNode, menuContext));
              }
              if (isModerated && CommentMenuHelper.canRemove(menuComment)) {
                menu.add(R.string.ufiservices_remove_comment)
                    .setOnMenuItemClickListener(
                        new RemoveCommentClickListener(menuHelper, menuComment, menuContext, viewContext));
              }
              if (menuHelper.canBanFromPage(menuComment) && hasActivity) {
                menu.add(viewContext.getString(R.string.ufiservices_ban_from_page_and_delete_comment))
                    .setOnMenuItemClickListener(new BanFromPageClickListener(menuHelper, commentNode, menuContext));
              }
              // loggingParams is non-null here, because page context requires non-null params.
              if (menuHelper.canBanFromPage(menuComment) && hasActivity && loggingParams.A0I) {
                menu.add(viewContext.getString(R.string.ufiservices_send_message_to_person_from_page))
                    .setOnMenuItemClickListener(
                        new MessageFromPageClickListener(menuHelper, loggingParams, viewContext, menuComment));
              }
              if (menuComment.ADs() != null) {
                Iterator iterator = menuComment.ADs().iterator();
                while (iterator.hasNext()) {
                  GQLTypeModelWTreeShape1S0000000 action = (GQLTypeModelWTreeShape1S0000000) iterator.next();
                  boolean isRedirectAction;
                  // A redirect action needs that type name, a non-empty AFN(1193), a non-null
                  // AFN(479), a title from AFF(266) and a non-null action type. A redirect item
                  // skips the structured-report check.
                  if ("NegativeFeedbackRedirectAction".equals(action.getTypeName())
                      && !StringUtil.isEmpty(action.AFN(1193)) && action.AFN(479) != null
                      && action.AFF(266) != null) {
                    GraphQLNegativeFeedbackActionType type = action.AEG();
                    isRedirectAction = type != null;
                  } else {
                    isRedirectAction = false;
                  }
                  if (isRedirectAction) {
                    menu.add(action.AFF(266).B4S())
                        .setOnMenuItemClickListener(
                            new NegativeFeedbackRedirectClickListener(menuHelper, action, viewContext));
                    continue;
                  }
                  boolean isStructuredReport;
                  if (action.AFF(266) != null && !StringUtil.isEmpty(action.AFF(266).B4S())) {
                    GraphQLNegativeFeedbackActionType type = action.AEG();
                    isStructuredReport = type == GraphQLNegativeFeedbackActionType.CREATE_STRUCTURED_REPORT;
                  } else {
                    isStructuredReport = false;
                  }
                  // A structured report is added only for CREATE_STRUCTURED_REPORT with a
                  // non-empty title. Other actions add nothing.
                  if (isStructuredReport) {
                    menu.add(action.AFF(266).B4S())
                        .setOnMenuItemClickListener(
                            new StructuredReportClickListener(menuHelper, menuContext, menuComment));
                  }
                }
              }
              if (CommentMenuHelper.canEdit(menuComment) && hasActivity) {
                menu.add(viewContext.getString(R.string.ufiservices_edit_comment))
                    .setOnMenuItemClickListener(
                        new EditCommentClickListener(menuHelper, menuContext, menuComment, loggingParams));
              }
              if (CommentEditUtil.hasEditHistory(menuComment) && hasActivity) {
                menu.add(viewContext.getString(R.string.ufiservices_view_edit_history_comment))
                    .setOnMenuItemClickListener(new EditHistoryClickListener(menuHelper, menuContext, menuComment));
              }
              // The text-delights toggle needs AE1, the experiment, and AE4 or existing delights.
              // Its label is chosen by AE4, and showing it logs "menu_opened".
              boolean canToggleTextDelights = menuComment.AE1()
                  && menuHelper.textDelightsConfig.experimentReader.getBoolean(284296770358728L)
                  && (menuComment.AE4() || CommentBubbleUtil.getTextDelights(menuComment) != null);
              if (canToggleTextDelights && hasActivity) {
                menu.add(viewContext.getString(menuComment.AE4()
                        ? R.string.feed_add_text_delights : R.string.feed_remove_text_delights))
                    .setOnMenuItemClickListener(new TextDelightsClickListener(menuHelper, menuContext, menuComment));
                TextDelightsLogging.log(menuHelper.textDelightsLogger, "menu_opened", menuComment.ADw());
              }
              boolean canReportToAdmin = menuComment.ADj() != null && menuComment.ADj().AFO(139);
              if (canReportToAdmin && hasActivity) {
                menu.add(viewContext.getString(R.string.groups_feed_report_to_admin_menu_item))
                    .setOnMenuItemClickListener(new ReportToAdminClickListener(menuHelper, menuComment, viewContext));
              }
              // Report shows only when delete is not allowed and CommentEditUtil does not hide the
              // option. The experiment picks between two labels.
              boolean canReport = !menuHelper.canDelete(menuComment) && !CommentEditUtil.hideReportOption(menuComment);
              if (canReport && hasActivity) {
                menu.add(viewContext.getString(menuHelper.experimentReader.getBoolean(2306125179975173104L)
                        ? R.string.ufiservices_find_support_or_report_comment_frx
                        : R.string.ufiservices_report_comment))
                    .setOnMenuItemClickListener(new ReportCommentClickListener(menuHelper, menuContext, menuComment));
              }
              // Mute and unmute exclude each other; mute is checked first.
              if (CommentMenuHelper.canMute(menuComment)) {
                menu.add(viewContext.getString(R.string.mute_menu_action))
                    .setOnMenuItemClickListener(new MuteClickListener(menuHelper, viewContext, menuComment));
              } else if (CommentMenuHelper.canUnmute(menuComment)) {
                menu.add(viewContext.getString(R.string.unmute_menu_action))
                    .setOnMenuItemClickListener(new UnmuteClickListener(menuHelper, menuComment));
              }
              if (menuHelper.canDeleteAndBlock(menuComment)) {
                menu.add(viewContext.getString(R.string.groups_delete_comment_and_block_user))
                    .setOnMenuItemClickListener(
                        new DeleteAndBlockClickListener(menuHelper, viewContext, commentNode, feedback));
              }
              menu.add(viewContext.getString(R.string.dialog_cancel))
                  .setOnMenuItemClickListener(new CancelMenuClickListener(menuHelper));
              popoverMenu.header = null;
              popoverMenu.setOnDismissListener(dismissListener);
              popoverMenu.show(view);
            }
            // Applies update id 0, the one named for the showing-menu state, asynchronously with
            // true whenever c still has a scope.
            if (c.scope != null) {
              c.updateStateAsync(new StateUpdate(0, true), "updateState:CommentComponent.updateIsShowingMenuState");
            }
          }
        }
        return true;
      }
      case 123673758:
        // Touch interception follows the stored accessibility focus.
        return ((CommentComponent) handler.dispatcher).state.isAccessibilityFocused;
      case 449465469: {
        ComponentInstance dispatcher = handler.dispatcher;
        GraphQLComment comment = (GraphQLComment) handler.params[1];
        CommentImpressionTracker tracker = ((CommentComponent) dispatcher).impressionTracker;
        // put returns null only on the first insert, so onCommentSeen runs once per comment per
        // tracker. Repeat visits reach break and return null.
        if (tracker != null && tracker.seenComments.put(comment, Boolean.TRUE) == null) {
          CommentImpressionTracker.onCommentSeen(tracker, comment);
          return null;
        }
        break;
      }
      case 1095999110: {
        ClickPayload clickPayload = (ClickPayload) eventData;
        ComponentInstance dispatcher = handler.dispatcher;
        View view = clickPayload.view;
        CommentComponent component = (CommentComponent) dispatcher;
        StoryHolder commentNode = component.commentNode;
        AdBreakSection callbacks = component.callbacks;
        GraphQLFeedback feedback = component.feedback;
        ScopedProvider2 injection = injectionContext;
        CommentRetryHandler retryHandler = (CommentRetryHandler) ServiceLocator2.getInstance(11, 17363, injection);
        FlowLoggerFactory flowLoggerFactory = (FlowLoggerFactory) ServiceLocator2.getInstance(17, 17377, injection);
        Tracer.A02("CommentComponentSpec.onRetryIconClick");
        try {
          // The retry flow starts before the menu opens and goes to the listener along with the
          // comment, both feedbacks and the view. storyFeedback is null when there is no story
          // node.
          FlowLogger flowLogger = flowLoggerFactory.startFlow(FlowType.COMMENT_RETRY);
          GraphQLComment comment = (GraphQLComment) commentNode.model;
          GraphQLFeedback parentFeedback = FeedPropsUtil.findFeedback(commentNode);
          StoryHolder storyNode = FeedPropsUtil.findStoryNode(commentNode);
          GraphQLFeedback storyFeedback = storyNode == null ? null : ((GraphQLStory) storyNode.model).ADb();
          PopoverMenu retryMenu = new PopoverMenu(view.getContext());
          retryMenu.inflate(R.menu.ufiservices_comment_retry_menu);
          ((PopoverMenuBase) retryMenu).menuItemClickListener = new RetryMenuItemClickListener(
              flowLogger, callbacks, comment, parentFeedback, feedback, view, retryHandler, storyFeedback);
          retryMenu.show(view);
        } finally {
          Tracer.A01();
        }
        return null;
      }
      case 1607250296: {
        GraphQLComment comment = (GraphQLComment) handler.params[1];
        CommentPublishLogger publishLogger = CommentRenderStateRegistry.findLogger(
            (CommentRenderStateRegistry) ServiceLocator2.getInstance(18, 17378, injectionContext), comment, true);
        if (publishLogger != null) {
          String id = comment.ADw();
          boolean isOptimistic = id == null;
          // The optimistic point is logged once. For a server comment, the flow ends once with
          // end_reason COMMENT_VISIBLE. After the flag for the current case is set, later calls
          // reach break.
          if (isOptimistic && !publishLogger.optimisticVisibleLogged) {
            publishLogger.flow.markPoint("COMMENT_VISIBLE_OPTIMISTICALLY");
            publishLogger.optimisticVisibleLogged = true;
            return null;
          }
          if (!isOptimistic && !publishLogger.visibleLogged) {
            publishLogger.visibleLogged = true;
            publishLogger.flow.addAnnotation("end_reason", "COMMENT_VISIBLE");
            publishLogger.flow.endFlow("COMMENT_VISIBLE");
            return null;
          }
        }
        break;
      }
      case 1607263464: {
        Object[] params = handler.params;
        RenderContext c = (RenderContext) params[0];
        GraphQLComment comment = (GraphQLComment) params[1];
        ((BubbleCommentHandler) ServiceLocator2.getInstance(8, 33497, injectionContext)).onVisible(c, comment);
        return null;
      }
      case 1831216708: {
        ComponentInstance dispatcher = handler.dispatcher;
        GraphQLComment comment = (GraphQLComment) handler.params[1];
        CommentImpressionTracker tracker = ((CommentComponent) dispatcher).impressionTracker;
        if (tracker != null) {
          // Reports the comment as hidden to the dispatcher's tracker; a null tracker reaches
          // break.
          tracker.onCommentHidden(comment);
          return null;
        }
        break;
      }
      case 2072509366: {
        ReactionDockStateEvent dockEvent = (ReactionDockStateEvent) eventData;
        RenderContext c = (RenderContext) handler.params[0];
        boolean isOpen = dockEvent.isOpen;
        // Update id 2 records whether the dock is open. It is applied asynchronously and only when
        // a scope exists.
        if (c.scope != null) {
          c.updateStateAsync(new StateUpdate(2, isOpen), "updateState:CommentComponent.updateIsReactionDockOpenState");
          return null;
        }
        break;
      }
      default:
        break;
    }
    return null;
  }

  @Override
  public final boolean hasState() {
    // Always true, so the framework calls createInitialState and transferState for every instance.
    return true;
  }
}
