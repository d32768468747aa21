/*
 * Builds the clickable row that previews one reply under a comment: the author's picture, an
 * optional accent dot, the author name with tag and badge icons, an optional privacy icon and a
 * one-line summary of the reply. onCreateLayout reads the props together with six services
 * resolved from the scoped injector, and may wrap the row in a thread line before placing it in a
 * clickable button. createInitialState may create a highlight background drawable kept in
 * CommentReplyState, which transferState carries forward and layout later animates. Clicks come
 * back through handleEvent, which logs the click and notifies the reply handler's listener.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.BitSet;

// Reply preview row rendered beneath a comment
public final class CommentReplyComponent extends Component {
    /**
     * Fallback for visibilityMode, assigned in the constructor before any prop is set; during
     * layout it is passed to theme.getStartOffset.
     */
    public static final Integer DEFAULT_VISIBILITY = Constants.DEFAULT_REPLY_MODE;

    /**
     * Built with a count of 6; onCreateLayout resolves indices 0 through 5 from it, and
     * createInitialState resolves index 2 for the highlight animator store.
     */
    public ScopedProvider2 injector;
    /**
     * Lazy provider whose TaggerList supplies the achievement badge spans; it is only fetched when
     * the tagging flag reads true.
     */
    public LazyProvider2 badgeBuilderProvider;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int layoutType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentReplyProps replyProps;       // contains the reply handler & comment model
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentFeedbackDelegate feedProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 storyModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Paginator themeParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer visibilityMode;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BackgroundFlag highlightParams;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enableActionButton;
    /**
     * Per-instance state; makeShallowCopy replaces it so a copy never shares the container with
     * the original.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CommentReplyState stateContainer;

    /**
     * Every instance starts with the default visibility mode, its own injector wrapper and its own
     * empty CommentReplyState.
     */
    public CommentReplyComponent(final Context context) {
        super("CommentReplyComponent");
        visibilityMode = DEFAULT_VISIBILITY;
        final InjectorContext locator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(6, locator);
        badgeBuilderProvider = ProviderFactory.getLazy(25847, locator);
        stateContainer = new CommentReplyState();
    }

    @Override
    public final Component onCreateLayout(final ComponentContext2 c) {
        // Component state
        final CommentReplyProps replyInfo = replyProps;
        final Paginator theme = themeParams;
        final FeedbackEnvironment feed = feedProps;
        final Integer visibility = visibilityMode;
        final CallerContext caller = callerContext;
        final boolean showAction = enableActionButton;
        final GQLTypeModelWTreeShape1S0000000 story = storyModel;
        final int layout = layoutType;

        // Services injected via ScopedProvider
        final ReplyImpressionLogger replyLogger = (ReplyImpressionLogger) ServiceLocator2.resolve(1, 24850, injector);
        final ExperimentGate gatekeepers = (GatekeeperStore) ServiceLocator2.resolve(5, 41690, injector);
        // Unboxed at the badge step; when true, type-0 spans go before the name and type-1 spans
        // after the badges.
        final Boolean taggingEnabled = (Boolean) ServiceLocator2.resolve(3, 8240, injector);
        final LazyProvider2 taggerProvider = badgeBuilderProvider;
        final ActionDispatcher3 dispatcher = (ActionDispatcher3) ServiceLocator2.resolve(0, 8229, injector);
        final HighlightAnimatorStore highlightAnimators = (HighlightAnimatorStore) ServiceLocator2.resolve(2, 33545, injector);
        final AuthorTextColors textStyles = (AuthorTextColors) ServiceLocator2.resolve(4, 33439, injector);

        // State container + payload
        final BackgroundFlag highlight = highlightParams;
        // Read from state rather than props: createInitialState, a type-0 state update or
        // transferState sets it, and when non-null the row uses it as background and may start its
        // animator.
        final Drawable background = stateContainer.backgroundDrawable;

        // Every Tracer.A02 label below is closed by Tracer.A01 in a finally block, so the pairs
        // stay balanced even if building throws.
        Tracer.A02("CommentReplyComponentSpec.onCreateLayout");
        try
        {
            final boolean useLaunchPad = FeedbackFlagChecks.isLaunchPadStyle(story);
            // A missing BackgroundFlag counts as not highlighted.
            final boolean showHighlight = highlight != null && highlight.highlighted;
            // replyProps and its comment are dereferenced without a check, so layout requires both
            // to be present.
            final GraphQLComment comment = replyInfo.comment;

            // Log 'impression'
            replyLogger.logImpression(comment);

            final ComponentBuilderCBuilderShape1_0S0400000 builder;
            Tracer.A02("CommentReplyComponentSpec.createBody");
            try {
                final Resources res = c.getResources();
                final StringBuilder text = new StringBuilder();

                // Text priority: non-empty B4S() text from ADe(); else a link attachment that is
                // not excluded gives the link string; else ADQ() picks a media-specific string;
                // else the generic replied string. Example: empty text, no link and ADQ() ordinal
                // 4 yields the video string.
                if (comment.ADe() != null && !StringUtil.isNullOrEmpty(comment.ADe().B4S())) {
                    // plain text
                    text.append(comment.ADe().B4S());
                } else {
                    final GraphQLStoryAttachment attachment = CommentUtils.getAttachment(comment);
                    if (attachment != null && !AttachmentChecker.isExcluded(attachment) &&
                            AttachmentChecker.isLink(attachment)) {
                        // link
                        text.append(res.getString(R.string.ufiservices_inline_replied_with_link));
                    } else if (comment.ADQ() != null) {
                        // attachment
                        switch (comment.ADQ().ordinal()) {
                            // Only ordinals 3, 4, 5 and 7 have specific strings; every other
                            // ordinal falls back to the generic replied string.
                            case 3:
                                text.append(res.getString(R.string.ufiservices_inline_replied_with_photo));
                                break;
                            case 4:
                                text.append(res.getString(R.string.ufiservices_inline_replied_with_video));
                                break;
                            case 5:
                                text.append(res.getString(R.string.ufiservices_inline_replied_with_sticker));
                                break;
                            case 7:
                                text.append(res.getString(R.string.ufiservices_inline_replied_with_gif));
                                break;
                            default:
                                text.append(res.getString(R.string.ufiservices_inline_replied));
                                break;
                        }
                    } else {
                        // generic
                        text.append(res.getString(R.string.ufiservices_inline_replied));
                    }
                }

                // The summary is fixed before the builder is made and is shown on one line, ending
                // in an ellipsis when cut.
                final String secondaryText = text.toString();
                builder = DefaultLayoutBuilder.create(c);
                builder.ADb(false, 1);
                builder.ADX(secondaryText, 2);
                // Launch-pad stories use a different text size resource from the default style.
                builder.AD4(useLaunchPad ? R.dimen.ad_break_post_roll_ending_cta_screen_text_size
                        : R.dimen.bubbleless_comment_top_reactions_count_text_size, 40);
                builder.AD4(R.attr.fds_usage_primary_text, 34);
                final DefaultLayoutBuilder textLayout = (DefaultLayoutBuilder) builder.A03;
                textLayout.singleLine = true;
                builder.AD8(TextUtils.TruncateAt.END);
                textLayout.verticalGravity = Alignment2.CENTER;
                builder.A1o(Edge.START, R.dimen.abc_action_bar_elevation_material);
                builder.A1o(Edge.END, R.dimen.abc_action_bar_elevation_material);
                final LayoutDirection2 direction = LayoutDirection2.LAYOUT_START;
                final DefaultLayoutBuilder alignedLayout = (DefaultLayoutBuilder) builder.A03;
                alignedLayout.textAlignment = direction;
                alignedLayout.clipToBounds = false;
                builder.A0k(0f);
                builder.A0g(1f);
                builder.A0h(0f);
            } finally {
                Tracer.A01();
            }
            // Built once its trace section has closed; it is added last to the row, so the summary
            // follows the author and icons.
            final Component content = builder.ACX();

            // The picture's image comes from the actor returned by ADV().
            final Uri actorImageUri = ActorImageUtil.getActorImageUri(comment.ADV());
            final boolean truncateAuthor = FeedbackFlagChecks.shouldTruncateAuthor(story);
            final ComponentBuilderCBuilderShape3_0S0400000 pictureBuilder = new ComponentBuilderCBuilderShape3_0S0400000(226);
            ComponentBuilderCBuilderShape3_0S0400000.A3h(pictureBuilder, c, new ReplyProfilePicture(c.androidContext));
            ((ReplyProfilePicture) pictureBuilder.A02).imageUri = actorImageUri;
            ((BitSet) pictureBuilder.A00).set(0);
            final ReplyProfilePicture picture = (ReplyProfilePicture) pictureBuilder.A02;
            picture.comment = comment;
            picture.callerContext = caller;
            picture.truncated = truncateAuthor;
            // Bit 0 is set once imageUri is assigned; checkRequiredArgs then checks that bitset
            // against a count of 1 before the picture is used.
            ComponentBuilder2.checkRequiredArgs(1, (BitSet) pictureBuilder.A00, (String[]) pictureBuilder.A01);
            final ReplyProfilePicture author = (ReplyProfilePicture) pictureBuilder.A02;

            // For private comments, add a privacy icon to the reply preview.
            ImageBuilder dot = null;
            // Only OWNER_OR_COMMENTER privacy gets the icon; for any other value dot stays null.
            if (comment.ADR() == GraphQLCommentPrivacyValue.OWNER_OR_COMMENTER) {
                final DrawableFactory drawableFactory = new DrawableFactory(c.androidContext);
                final ComponentBuilderCBuilderShape0_0S0400000 dotBuilder = ImageBuilder.create(c);
                // The privacy drawable is tinted with the resolved secondary-icon color.
                dotBuilder.ACn(drawableFactory.getTintedDrawable(R.drawable.fb_ic_privacy_filled_12, ColorResolver3.getColor(c.androidContext, ColorUsage.SECONDARY_ICON)));
                dotBuilder.A0k(0f);
                dotBuilder.A1o(Edge.START, R.dimen.abc_action_bar_elevation_material);
                dotBuilder.A1o(Edge.END, R.dimen.branding_page_logo_description_width);
                dot = dotBuilder.ACb();
            }

            final boolean showActionDot;
            // The accent dot needs both the enableActionButton prop and the gatekeeper check; the
            // gatekeeper is not queried when the prop is false.
            if (showAction) {
                showActionDot = gatekeepers.getBoolean(288368399884068L, ExperimentOption.DEFAULT);
            } else {
                showActionDot = false;
            }

            final ColumnBuilder contentLayout;
            Tracer.A02("CommentReplyComponentSpec.getCommentContentBuilder");
            try {
                // Child order fixes the row: picture, optional accent dot, author row, optional
                // privacy icon, then the reply summary.
                contentLayout = RowComponent.create(c);
                contentLayout.flexShrink(0f);
                contentLayout.justifyContent(FlexAlign.FLEX_START);
                contentLayout.alignItems(FlexAlign.CENTER);
                // Vertical padding in pixels comes from the theme, with a separate value for
                // launch-pad stories.
                contentLayout.paddingPx(Edge.VERTICAL, useLaunchPad ? theme.launchPadVerticalPadding : theme.verticalPadding);
                contentLayout.child(author);

                final CircleComponent actionDot;
                // Built only when showActionDot is true; otherwise null is passed as the child.
                if (showActionDot) {
                    final ComponentBuilderCBuilderShape1_0S0400000 actionDotBuilder = CircleComponent.create(c);
                    actionDotBuilder.AD4(ColorResolver3.getColor(c.androidContext, ColorUsage.ACCENT), 6);
                    actionDotBuilder.AD4(R.dimen.abc_button_padding_horizontal_material, 17);
                    actionDotBuilder.A1m(Edge.START, R.dimen.abc_button_padding_horizontal_material);
                    actionDot = actionDotBuilder.ACc();
                } else {
                    actionDot = null;
                }
                contentLayout.child(actionDot);

                final ColumnBuilder authorLayout;
                Tracer.A02("CommentReplyComponentSpec.createNameText");
                try {
                    final boolean isVerified = comment.AE3();
                    final boolean hasTag = !StringUtil.isNullOrEmpty(comment.ADv());
                    // The author row's start padding switches resource depending on whether the
                    // accent dot precedes it.
                    final int startPadding = showActionDot ? R.dimen.abc_button_inset_vertical_material
                            : R.dimen.abc_button_padding_horizontal_material;

                    authorLayout = RowComponent.create(c);
                    // Only this row has flexShrink 1 while the outer row has 0, so when space runs
                    // short this row is the one that shrinks.
                    authorLayout.flexShrink(1f);
                    authorLayout.justifyContent(FlexAlign.FLEX_START);
                    authorLayout.alignItems(FlexAlign.CENTER);
                    authorLayout.paddingRes(Edge.START, startPadding);
                    authorLayout.paddingRes(Edge.END, R.dimen.branding_page_logo_description_width);

                    final boolean shouldShowAchievementBadge = taggingEnabled;
                    // Type-0 spans from the tagger go before the name; the type-1 pass after the
                    // badges uses the same flag, and the provider is asked again each time.
                    if (shouldShowAchievementBadge) {
                        // add achievement badge icon
                        final TaggerList taggableNameProcessor = (TaggerList) taggerProvider.get();
                        final ImmutableList spans = taggableNameProcessor.createSpansForType(c, comment, 0);
                        final int length = spans.size();
                        for (int i = 0; i < length; ++i) {
                            authorLayout.childBuilder((ComponentBuilder2) spans.get(i));
                        }
                    }

                    final ComponentBuilderCBuilderShape0_0S0400000 authorText;
                    Tracer.A02("CommentReplyComponentSpec.getAuthorTextComponent");
                    try {
                        authorText = TextComponent.create(c);
                        authorText.AD4(false, 1);
                        // The author name comes from CommentUtils; it is cut with a trailing
                        // ellipsis and drawn in bold Roboto.
                        authorText.AD1(CommentUtils.getAuthorName(comment));
                        authorText.ACk(useLaunchPad ? R.dimen.ad_break_post_roll_ending_cta_screen_text_size
                                : R.dimen.abc_text_size_menu_header_material, 19);
                        final Context androidContext = c.androidContext;
                        comment.ADV();
                        // Name color is taken from the injected AuthorTextColors for this context.
                        authorText.ACk(AuthorTextColors.getNameColor(textStyles, androidContext), 16);
                        authorText.AD4(true, 3);
                        authorText.AD4(false, 4);
                        authorText.ACk(1, 20);
                        authorText.ACp(TextUtils.TruncateAt.END);
                        authorText.ACz(Alignment2.CENTER);
                        authorText.A0k(0f);
                        authorText.A19(R.dimen.abc_dialog_padding_material);
                        authorText.ACm(FontLoader.getTypeface(c.androidContext, FontFamily.ROBOTO, FontWeight.BOLD, null));
                    } finally {
                        Tracer.A01();
                    }
                    authorLayout.childBuilder(authorText);

                    // The tag icon depends on AddressRenderer and the feedback context from
                    // feedProps; it is added collapsed, with small start and bottom padding.
                    if (AddressRenderer.shouldRender(comment, feed.getFeedbackContext())) {
                        // add tag icon
                        final ComponentBuilderCBuilderShape3_0S0400000 tagBuilder = CommentTagComponent.create(c);
                        ((CommentTagComponent) tagBuilder.A03).comment = comment;
                        ((BitSet) tagBuilder.A00).set(0);
                        ((CommentTagComponent) tagBuilder.A03).expanded = false;
                        tagBuilder.A1f(Edge.START, 4f);
                        tagBuilder.A1f(Edge.BOTTOM, 1f);
                        ComponentBuilder2.checkRequiredArgs(1, (BitSet) tagBuilder.A00, (String[]) tagBuilder.A01);
                        authorLayout.addChild((CommentTagComponent) tagBuilder.A03);
                    }

                    // A boolean to track whether the badge belong to the first or following badges
                    boolean isBadgeFollowing = false;
                    // Badge spacing: the first badge gets start padding 4 and each later one gets
                    // 1. Example: verified and tag both true gives verified 4 and tag 1; tag alone
                    // gives tag 4.
                    if (isVerified) {
                        // add verified badge icon
                        final ComponentBuilderCBuilderShape0_0S0400000 badgeBuilder = ImageBuilder.create(c);
                        badgeBuilder.ACk(R.drawable.verified_badge_s, 4);
                        badgeBuilder.A0k(0f);
                        badgeBuilder.A1g(Edge.START, 4f);
                        badgeBuilder.A1g(Edge.END, 0f);
                        authorLayout.childBuilder(badgeBuilder);
                        isBadgeFollowing = true;
                    }

                    if (hasTag) {
                        // add constituent badge icon
                        final ComponentBuilderCBuilderShape0_0S0400000 badgeBuilder = ImageBuilder.create(c);
                        badgeBuilder.ACk(R.drawable.constituent_badge_s, 4);
                        badgeBuilder.A0k(0f);
                        badgeBuilder.A1g(Edge.START, isBadgeFollowing ? 1f : 4f);
                        badgeBuilder.A1g(Edge.END, 0f);
                        authorLayout.childBuilder(badgeBuilder);
                        isBadgeFollowing = true;
                    }

                    // Type-1 spans follow the same spacing rule and are each set not to shrink; a
                    // single span after a verified badge gets start padding 1.
                    if (shouldShowAchievementBadge) {
                        // add additional achievement badge icon
                        final TaggerList taggableNameProcessor = (TaggerList) taggerProvider.get();
                        final ImmutableList spans = taggableNameProcessor.createSpansForType(c, comment, 1);
                        final int length = spans.size();
                        for (int i = 0; i < length; ++i) {
                            final ComponentBuilder2 badgeSpan = (ComponentBuilder2) spans.get(i);
                            badgeSpan.flexShrink(0f);
                            badgeSpan.paddingDip(Edge.START, isBadgeFollowing ? 1f : 4f);
                            badgeSpan.paddingDip(Edge.END, 0f);
                            authorLayout.childBuilder(badgeSpan);
                            isBadgeFollowing = true;
                        }
                    }
                } finally {
                    Tracer.A01();
                }

                contentLayout.childRow(authorLayout);
                contentLayout.child(dot);
                contentLayout.child(content);
            } finally {
                Tracer.A01();
            }

            // measure offset before consumers potentially apply overrides
            final int offsetRef = theme.getStartOffset(visibility, story);

            // Padding based on positioning within the comment hierarchy
            contentLayout.flexShrink(0f);
            // Highlighted rows get a transparent background color and all others the surface
            // background color; a non-null state drawable is then also set as background.
            contentLayout.backgroundColor(showHighlight ? ColorResolver3.getColor(c.androidContext, ColorUsage.ALWAYS_TRANSPARENT)
                    : ColorResolver3.getColor(c.androidContext, ColorUsage.SURFACE_BACKGROUND));
            // offsetRef is used twice: here as the start padding in pixels, and after conversion
            // as the thread line's end width.
            contentLayout.paddingPx(Edge.START, offsetRef);
            contentLayout.paddingPx(Edge.END, theme.endPadding);

            // Null unless createInitialState found an animator for the comment on a row that was
            // not highlighted, or a later state update or transfer set it.
            if (background != null) {
                contentLayout.background(background);

                Tracer.A02("CommentReplyComponentSpec.startBackgroundHighlightAnimator");
                try {
                    // The animator is looked up by the comment id ADw(); nothing is posted when
                    // the store has none for that id, otherwise BackgroundHighlightStarter is
                    // handed to the injected dispatcher rather than run inline.
                    final ValueAnimator animator = comment == null ? null : highlightAnimators.getAnimator(comment.ADw());
                    if (animator != null) {
                        dispatcher.post(new BackgroundHighlightStarter(background, animator));
                    }
                } finally {
                    Tracer.A01();
                }
            }

            ComponentUtils2 rowLayout = contentLayout;
            // The thread line wraps only replies outside a nested view whose story asks for it;
            // otherwise the plain row is used.
            if (!feed.isNestedView() && FeedbackFlagChecks.shouldWrapInThread(story)) {
                final Context context = c.androidContext;
                // Both widths go through DimensionUtil.convert; the start width uses
                // theme.truncatedIndent when the author is truncated and theme.indent otherwise.
                final int startWidth = DimensionUtil.convert(context, truncateAuthor ?
                        theme.truncatedIndent : theme.indent);
                final int endWidth = DimensionUtil.convert(context, offsetRef);
                final ThreadLineParams threadParams = ThreadLine.builder(c, theme, story);
                threadParams.startWidth = startWidth;
                threadParams.endWidth = endWidth;
                threadParams.showLine = true;
                // Fixed at depth 1 and marked as a reply; the layoutType prop passes through
                // unchanged.
                threadParams.depth = 1;
                threadParams.isReply = true;
                threadParams.layoutType = layout;
                threadParams.setContent(rowLayout);
                rowLayout = ThreadLineWrapper.wrap(new ThreadLineConfig(threadParams));
            }
            // The content sits in a rectangular clickable button whose click handler carries event
            // id -1529650179 and the context; handleEvent must use the same id. No long-click
            // handler is set.
            return ((ClickableBuilder) ButtonFactory.create(c)
                    .content(rowLayout)
                    .clickHandler(ComponentEventDispatcher.newEventHandler(CommentReplyComponent.class, c, -1529650179, new Object[]{c}))
                    .longClickHandler(null)
                    .backgroundShape(Background.create(c).shape(ShapeType.RECTANGLE)))
                    .build();
        }
        finally
        {
            Tracer.A01();
        }
    }

    /**
     * Decides the highlight background before layout. It returns without touching state when the
     * comment or its id is null. A drawable is made only when the store already holds an animator
     * for the id and the row is not highlighted. When the row is not highlighted but no drawable
     * was made, a HighlightAnimationListener is registered under the id instead, held through a
     * WeakReference so the map alone does not keep it alive.
     */
    @Override
    public final void createInitialState(final ComponentContext2 c) {
        final StateHolder2 holder = new SimpleStateHolder();
        final CommentReplyProps replyInfo = replyProps;
        final GQLTypeModelWTreeShape1S0000000 story = storyModel;
        final HighlightAnimatorStore highlightAnimators = (HighlightAnimatorStore) ServiceLocator2.resolve(2, 33545, injector);
        final BackgroundFlag highlight = highlightParams;

        Tracer.A02("CommentReplyComponentSpec.createInitialState");
        try {
            final GraphQLComment comment = replyInfo.comment;
            if (comment == null) {
                return;
            }

            final boolean useLaunchPad = FeedbackFlagChecks.isLaunchPadStyle(story);
            final boolean showHighlight = highlight != null && highlight.highlighted;
            // Both the animator lookup and the listener map are keyed by this id.
            final String commentId = comment.ADw();
            if (commentId == null) {
                return;
            }

            final BackgroundDrawable background;
            if ((comment == null ? null : highlightAnimators.getAnimator(comment.ADw())) != null && !showHighlight) {
                final Context androidContext = c.androidContext;
                background = new BackgroundDrawable(androidContext, false, false, useLaunchPad);
            } else {
                background = null;
            }
            holder.set(background);

            // Highlighted rows get neither a drawable nor a listener.
            if (holder.value == null && !showHighlight) {
                final HighlightAnimationListener ref = new HighlightAnimationListener(c, commentId, highlightAnimators, useLaunchPad);
                highlightAnimators.listeners.put(commentId, new WeakReference<>(ref));
            }
        } finally {
            Tracer.A01();
        }

        final Object value = holder.value;
        // State is written only when a drawable was created, so the container otherwise keeps its
        // earlier value.
        if (value != null) {
            stateContainer.backgroundDrawable = (Drawable) value;
        }
    }

    /**
     * Carries the drawable from the previous container into the next one, so the highlight
     * background carries over to the next layout.
     */
    @Override
    public final void transferState(
            final StateContainer2 c,
            final StateContainer2 nextC) {
        final CommentReplyState src = (CommentReplyState) c;
        final CommentReplyState dst = (CommentReplyState) nextC;
        dst.backgroundDrawable = src.backgroundDrawable;
    }

    /**
     * A null InheritedProps leaves highlightParams unchanged; otherwise it is replaced by the
     * BackgroundFlag entry.
     */
    @Override
    public final void bindParams(final InheritedProps newParams) {
        if (newParams == null) {
            return;
        }
        highlightParams = (BackgroundFlag) newParams.get(BackgroundFlag.class);
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh CommentReplyState instead of sharing the original's, so a state
        // change on one does not touch the other.
        final CommentReplyComponent copy = (CommentReplyComponent) super.makeShallowCopy();
        copy.stateContainer = new CommentReplyState();
        return copy;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return stateContainer;
    }

    /**
     * Dispatches by event id and returns null in every case.
     */
    @Override
    public final Object handleEvent(
            final ComponentEvent event,
            final Object nextState) {
        switch (event.id) {
            // Reads props from the event's component rather than from this instance, logs the
            // click, then calls onReplyClicked with the handler's feedback props, the comment and
            // its source.
            case -1529650179: { // inline reply preview clicked
                final CommentReplyComponent comp = (CommentReplyComponent) event.component;
                final CommentReplyProps replyProps = comp.replyProps;
                final ReplyHandler replyHandler = replyProps.replyHandler;
                final GraphQLComment comment = replyProps.comment;
                ReplyEventLogger.log(replyHandler.loggingData, "reply_preview_clicked");
                replyHandler.listener.onReplyClicked(replyHandler.feedbackProps, comment, replyHandler.source);
                break;
            }
            // Forwards the nextState argument, cast to BackgroundPollEvent, to the context passed
            // as params[0].
            case -1048037474: {
                final ComponentContext2 componentContext = (ComponentContext2) event.params[0];
                final BackgroundPollEvent poll = (BackgroundPollEvent) nextState;
                ComponentEventDispatcher.dispatchEvent(componentContext, poll);
                break;
            }
        }

        return null;
    }

    /**
     * Reports the component as stateful, in line with its use of CommentReplyState,
     * createInitialState and transferState.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }
}
