/*
 * Renders one comment as a Litho component and handles the clicks and long clicks on it.
 * onCreateLayout reads the comment item and the component's state (translation state, liked flag
 * and like count). It builds an avatar column, a name and body column, an action row chosen by the
 * comment's status, and an absolutely positioned like button. Each clickable piece gets an event
 * handler whose integer id is matched by a case in dispatchOnEvent. Those cases either push state
 * updates, which lead to a new layout, or call into CommentActions, the controller's CommentList
 * and the composer fragment to post, delete, reply, log or open a profile.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.lasso.comments.widget.DismissableCallout;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class BaseCommentComponent extends Component {
    /**
     * Handler cases return early without doing anything when this is null, so a component built
     * without actions renders normally but ignores most taps.
     */
    @Comparable(type = 13)
    public CommentActions actions;
    /**
     * Created with the locator in the constructor and passed to ServiceLocator2.resolve to obtain
     * the CountFormatter, translation fetcher, menu helper and like mutator. Each of these is
     * looked up at the point of use rather than stored.
     */
    public ScopedProvider2 scopedInjector;
    @Comparable(type = 3)
    public boolean threaded;
    /**
     * Holds translationState, liked and likeCount. getStateContainer hands it to the framework,
     * copyState copies it field by field, and makeShallowCopy replaces it so copies never share
     * one instance.
     */
    @Comparable(type = 14)
    public CommentComponentState componentState;
    /**
     * The model behind every text, id and image on the row. Handlers also write to it directly:
     * the post retry sets status and clientId, and the like toggle flips liked and likeCount.
     */
    @Comparable(type = 13)
    public CommentItem comment;

    /**
     * Supplies a fresh PhotoAttachmentBuilder each time an avatar is laid out; get() is called
     * only when the author has a usable picture URI.
     */
    public LazyProvider2 imageRequestProvider;

    /**
     * The state container is created here, not in onCreateInitialState, so getStateContainer never
     * returns null. Its fields stay unset until onCreateInitialState copies them from the comment.
     */
    public BaseCommentComponent(Context context) {
        super("BaseCommentComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        this.scopedInjector = new ScopedProvider2(6, locator);
        this.imageRequestProvider = PhotoAttachmentBuilder.createProvider(locator);
        this.componentState = new CommentComponentState();
    }

    /**
     * Shared starting point for the small labels in the action row: posting, failed, deleting,
     * like count, reply and translation. It returns the builder unfinished so each caller can add
     * its own color, margin or click handler before it is attached.
     */
    public static ComponentBuilderCBuilderShape0_0S0400000 createTextComponent(ComponentContext2 context, String text) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = TextComponentBuilder.create(context);
        builder.AD1(text);
        builder.ACj(12.0f, 10);
        builder.ACk(1, 0x14);
        return builder;
    }

    /**
     * Does nothing when the context has no component scope, so a click that arrives after the
     * component has left the tree is dropped. Otherwise it queues an asynchronous update of kind 0
     * that carries the new TranslationState; the next layout reads it from
     * componentState.translationState.
     */
    public static void updateTranslateState(ComponentContext2 context, TranslationState state) {
        if (context.componentScope == null) return;
        StateUpdate stateUpdate = new StateUpdate(0, state);
        context.updateStateAsync(stateUpdate, "updateState:BaseCommentComponent.updateTranslateState");
    }

    /**
     * All inputs are read into locals up front, and the state fields must already be set. liked
     * and likeCount are unboxed further down, so null values from an unseeded state would throw.
     */
    @Override
    public final Component onCreateLayout(ComponentContext2 context) {
        CommentItem comment = this.comment;
        CommentActions actions = this.actions;
        boolean threaded = this.threaded;
        CommentComponentState state = this.componentState;
        TranslationState translationState = state.translationState;
        Boolean liked = state.liked;
        Number likeCount = state.likeCount;
        ScopedProvider2 locator = this.scopedInjector;
        LazyProvider2 imageProvider = this.imageRequestProvider;

        CountFormatter countFormatter = (CountFormatter) ServiceLocator2.resolve(4, 16679, locator);
        Object authorTagValue = comment.model;
        // Throws NullPointerException when the comment has no model, so a comment without one
        // cannot be rendered.
        Preconditions.checkNotNull(authorTagValue);
        boolean isFollower = comment.showFollowerBadge;

        ContainerBuilder layout = ContainerFactory.create(context);
        layout.A0k(0.0f);

        // Stays null when the author tag, its picture object or the URI is missing, and the null
        // is still handed to the avatar container below.
        ComponentBuilderCBuilderShape1_0S0400000 avatar = null;
        if (authorTagValue != null) {
            GSTModelShape1S0000000 authorTag = GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 3);
            String uri;
            // Null-safe chain: the URI is read only when both the author tag and its nested
            // picture object exist; otherwise no avatar is built.
            if (authorTag == null || authorTag.AHd(0x5d1) == null) {
                uri = null;
            } else {
                uri = authorTag.AHd(0x5d1).AHs(500);
            }
            if (uri != null) {
                Uri imgUri = Uri.parse(uri);
                if (imgUri != null) {
                    // Threaded replies get a smaller avatar. With threaded true the image is 22 by
                    // 22, otherwise 32 by 32, and the circle rounding below keeps it round at
                    // either size.
                    int size = threaded ? 22 : 32;
                    avatar = ImageComponent.create(context);
                    avatar.AD4(R.color.app_bar_bg_color, 0x1b);

                    PhotoAttachmentBuilder builder = (PhotoAttachmentBuilder) imageProvider.get();
                    builder.setUri(imgUri);
                    builder.setCallerContext(CallerContext.forClass(Context.class));

                    avatar.ADF(builder.build());
                    avatar.A0z((float) size);
                    avatar.A0l((float) size);

                    CornerRadii radii = new CornerRadii();
                    radii.roundAsCircle = true;
                    avatar.ADD(radii);
                    // Shares its handler case with the author-name click, so tapping either one
                    // calls openAuthorProfile.
                    avatar.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, 1499561651, new Object[]{context}));
                }
            }
        }
        layout.ACf(avatar);
        layout.ACj(ItemAlign.CENTER);

        // The badge is added only when the comment asks for a follower badge and the author tag is
        // present. It is positioned absolutely, so it overlays the avatar container instead of
        // pushing it aside.
        if (isFollower) {
            GSTModelShape1S0000000 authorTag = GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 3);
            if (authorTag != null) {
                ComponentBuilderCBuilderShape0_0S0400000 badge = TextComponentBuilder.create(context);
                badge.ACk(R.string.kototoro_comments_follower_badge, 0x11);
                badge.ACk(R.dimen.comment_follower_badge_text_size, 0x13);
                badge.A14(R.drawable.comment_follower_badge_background);
                badge.A19(R.dimen.browser_error_view_proceed_button_top_margin);
                badge.A1J(R.dimen.comment_follower_badge_width);
                badge.ACo(Layout.Alignment.ALIGN_CENTER);
                badge.ACk(R.color.app_bar_bg_color, 0x10);
                badge.A1t(PositionType.ABSOLUTE);

                // Threaded rows use their own top-margin dimension to match the smaller avatar;
                // top-level rows use a different dimension resource.
                int badgeTopMargin = threaded ? R.dimen.comment_follower_badge_top_margin_threaded : R.dimen.comment_composer_sprouts_media_item_badge_size;
                badge.A1m(Edge.TOP, badgeTopMargin);

                layout.ACf(badge);
            }
        }

        // Only TRANSLATED shows the translated body. ORIGINAL and TRANSLATING both keep showing
        // the original text while a fetch runs.
        boolean isTranslated = translationState == TranslationState.TRANSLATED;
        GSTModelShape1S0000000 authorTagForName = GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 3);
        String authorName;
        // Left null when the tag or the name field is missing, and that null is passed to the name
        // text as is.
        if (authorTagForName == null || authorTagForName.AHs(0xb9) == null) {
            authorName = null;
        } else {
            authorName = authorTagForName.AHs(0xb9);
        }

        // The translated body lives under 48, the original body under 6
        String bodyText = null;
        ImmutableList bodyRanges = null;
        if (isTranslated) {
            if (GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 48) != null) {
                bodyText = GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 48).AHs(0x1cd);
                bodyRanges = GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 48).AHq(0x16c);
            }
        } else {
            if (GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 6) != null) {
                bodyText = GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 6).AHs(0x1cd);
                bodyRanges = GSTModelShape1S0000000.A1O((ModelValue) authorTagValue, 6).AHq(0x16c);
            }
        }

        // Defaults to an empty span. The body is shown only when both the text and its entity
        // ranges exist, so text that comes without a range list renders as empty.
        SpannableString bodySpan = new SpannableString("");
        if (bodyText != null && bodyRanges != null) {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(bodyText);
            // Entity ranges become clickable spans whose clicks go through
            // EntityRangeClickHandler, which wraps this component's actions.
            EntityRangeSpanner.applyRanges(spanBuilder, bodyRanges, new EntityRangeClickHandler(actions));
            bodySpan = SpannableString.valueOf(spanBuilder);
        }

        ContainerBuilder column = ContainerFactory.create(context);

        ComponentBuilderCBuilderShape0_0S0400000 nameText = TextComponentBuilder.create(context);
        nameText.AD1(authorName);
        nameText.ACj(14.0f, 10);
        nameText.ACk(R.color.comment_text_color, 0x10);
        nameText.ACk(1, 0x14);
        // Same handler case as the avatar click: both open the author's profile.
        nameText.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, 1311297205, new Object[]{context}));
        column.ACf(nameText);

        ComponentBuilderCBuilderShape0_0S0400000 bodyText2 = TextComponentBuilder.create(context);
        bodyText2.AD1(bodySpan);
        bodyText2.ACj(14.0f, 10);
        bodyText2.ACk(R.color.comment_text_color, 0x10);
        column.ACf(bodyText2);

        // Picks which status line the action row shows: 1 posting, 2 post failed, 3 deleting, 4
        // delete failed. Any other value shows none.
        Number replyState = comment.status;

        // Threaded rows always allow a reply entry. Top-level rows allow one only when the parent
        // model's boolean flag is set, and they allow none when there is no parent model.
        boolean hasReplyEntry = threaded;
        if (!hasReplyEntry) {
            GSTModelShape1S0000000 repliesModel = comment.parentModel;
            hasReplyEntry = repliesModel != null && repliesModel.AHt(21);
        }

        Object rawComment = comment.model;
        boolean canTranslate = false;
        // canTranslate stays false when the comment has no model, which hides the translation link
        // entirely.
        if (rawComment != null) {
            GSTModelShape1S0000000.A3i(rawComment, 1770224807);
            canTranslate = ((GSTModelShape1S0000000) rawComment).AHt(200);
        }

        // Unboxed here, so the state's likeCount must be non-null by the time layout runs.
        int likeCountValue = likeCount.intValue();

        RowComponentBuilder actionsRow = RowComponent.create(context);
        LayoutItemBuilder actionRow;

        switch (replyState.intValue()) {
            case 1: {
                ComponentBuilderCBuilderShape0_0S0400000 postingBuilder = createTextComponent(context,
                        context.getResources().getString(R.string.kototoro_comments_posting_text));
                actionRow = postingBuilder;
                postingBuilder.ACk(R.color.comment_action_text_color, 0x10);
                break;
            }
            // The failure text is wrapped in its own row so the tap target covers the whole entry;
            // its handler case retries the post.
            case 2: {
                RowComponentBuilder failedRow = RowComponent.create(context);
                actionRow = failedRow;
                ComponentBuilderCBuilderShape0_0S0400000 failedBuilder = createTextComponent(context,
                        context.getResources().getString(R.string.kototoro_comments_post_request_failed_text));
                failedBuilder.ACk(R.color.red, 0x10);
                failedRow.ACf(failedBuilder);
                actionRow.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, 1065393736, new Object[]{context}));
                break;
            }
            case 3: {
                ComponentBuilderCBuilderShape0_0S0400000 deletingBuilder = createTextComponent(context,
                        context.getResources().getString(R.string.kototoro_comments_deleting_text));
                actionRow = deletingBuilder;
                deletingBuilder.ACk(R.color.comment_action_text_color, 0x10);
                break;
            }
            // Same shape as the post failure, but its handler case retries the delete through
            // CommentActions.deleteComment.
            case 4: {
                RowComponentBuilder deleteFailedRow = RowComponent.create(context);
                actionRow = deleteFailedRow;
                ComponentBuilderCBuilderShape0_0S0400000 deleteFailedBuilder = createTextComponent(context,
                        context.getResources().getString(R.string.kototoro_comments_delete_request_failed_text));
                deleteFailedBuilder.ACk(R.color.red, 0x10);
                deleteFailedRow.ACf(deleteFailedBuilder);
                actionRow.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, -1126594531, new Object[]{context}));
                break;
            }
            // A settled comment whose status matches none of the cases adds no status entry, and
            // the null check below skips it.
            default:
                actionRow = null;
                break;
        }

        if (actionRow != null) {
            actionRow.A1m(Edge.RIGHT, R.dimen.abc_floating_window_z);
            actionsRow.ACf(actionRow);
        }

        // Shown only when there is at least one like. For example, 1 picks the singular label and
        // 2 picks the plural one; the count is formatted with CountFormatter and combined with the
        // label through a format string.
        if (likeCountValue > 0) {
            Resources resources = context.getResources();
            String likeLabel = resources.getString(likeCountValue > 1 ? R.string.kototoro_comments_like_text_plural
                    : R.string.kototoro_comments_like_text_singular);
            Object formattedCount = countFormatter.format(likeCountValue);
            String formattedText = resources.getString(R.string.kototoro_comments_like_count_text, formattedCount, likeLabel);
            ComponentBuilderCBuilderShape0_0S0400000 likeCountText = createTextComponent(context, formattedText);
            likeCountText.ACk(R.color.comment_action_text_color, 0x10);
            likeCountText.A1m(Edge.RIGHT, R.dimen.abc_floating_window_z);
            actionsRow.ACf(likeCountText);
        }

        // The reply link appears only for rows that allow a reply and whose status is
        // CommentStatus.NONE, so pending or failed comments cannot be replied to.
        if (hasReplyEntry && replyState == CommentStatus.NONE) {
            ComponentBuilderCBuilderShape0_0S0400000 replyBuilder = createTextComponent(context,
                    context.getResources().getString(R.string.kototoro_comments_reply));
            replyBuilder.ACk(R.color.comment_action_text_color, 0x10);
            replyBuilder.A1m(Edge.RIGHT, R.dimen.abc_floating_window_z);
            replyBuilder.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, 1450433917, new Object[]{context}));
            actionsRow.ACf(replyBuilder);
        }

        // The translation link depends on the state's ordinal: 0 offers "see translation", 1
        // offers "see original", and 2 shows a non-clickable "translating" label.
        if (canTranslate) {
            ComponentBuilderCBuilderShape0_0S0400000 translationRow;
            switch (translationState.ordinal()) {
                case 0: {
                    ComponentBuilderCBuilderShape0_0S0400000 translateOption = createTextComponent(context,
                            context.getResources().getString(R.string.kototoro_comments_see_translation));
                    translateOption.ACk(R.color.comment_action_text_color, 0x10);
                    translateOption.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, -1974520247, new Object[]{context}));
                    translationRow = translateOption;
                    break;
                }
                case 1: {
                    ComponentBuilderCBuilderShape0_0S0400000 originalOption = createTextComponent(context,
                            context.getResources().getString(R.string.kototoro_comments_see_original));
                    originalOption.ACk(R.color.comment_action_text_color, 0x10);
                    originalOption.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, 2069452771, new Object[]{context}));
                    translationRow = originalOption;
                    break;
                }
                case 2: {
                    ComponentBuilderCBuilderShape0_0S0400000 translatingOption = createTextComponent(context,
                            context.getResources().getString(R.string.kototoro_comments_translating));
                    translatingOption.ACk(R.color.comment_action_text_color, 0x10);
                    translationRow = translatingOption;
                    break;
                }
                default:
                    translationRow = null;
                    break;
            }
            // The link chosen above is added here; for an ordinal outside 0 to 2 the value passed
            // is null.
            actionsRow.ACf(translationRow);
        }

        // liked is unboxed here, so the state must hold a non-null value. A filled, colored heart
        // shows when the comment is liked and a white one when it is not.
        int likeIconRes = liked ? R.drawable.lasso_icons_heart_filled_color_36 : R.drawable.lasso_icons_heart_filled_white_36;

        ContainerBuilder likeButton = ContainerFactory.create(context);
        likeButton.A0k(0.0f);

        ComponentBuilderCBuilderShape0_0S0400000 likeIcon = ImageBuilder.create(context);
        likeIcon.ACV(null);
        likeIcon.ACk(likeIconRes, 4);
        likeIcon.A1J(R.dimen.abc_floating_window_z);
        likeIcon.A19(R.dimen.abc_floating_window_z);
        // The handler case for this icon flips the like optimistically and then logs the change.
        likeIcon.ACU(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, 1641551224, new Object[]{context}));
        likeButton.ACf(likeIcon);
        likeButton.ACj(ItemAlign.CENTER);

        // Children go into the main row in this order: avatar container, then name, body and
        // actions, then the like button. Because the like button is absolute, it takes no flex
        // space.
        RowComponentBuilder mainRow = RowComponent.create(context);

        layout.A1m(Edge.RIGHT, R.dimen.action_button_optional_padding_right);
        layout.A1o(Edge.TOP, R.dimen.abc_control_corner_material);
        mainRow.ACf(layout);

        ContainerBuilder nameAndActions = ContainerFactory.create(context);
        nameAndActions.ACf(column);
        nameAndActions.ACf(actionsRow);
        // This right margin leaves room for the like button, which is positioned absolutely at the
        // right edge and would otherwise overlap the text.
        nameAndActions.A1m(Edge.RIGHT, R.dimen.comment_follower_badge_width);
        mainRow.ACf(nameAndActions);

        likeButton.A1m(Edge.ALL, R.dimen.abc_floating_window_z);
        likeButton.A1d(ItemAlign.CENTER);
        likeButton.A1t(PositionType.ABSOLUTE);
        likeButton.A1q(Edge.RIGHT, R.dimen.branding_page_logo_description_width);
        mainRow.ACf(likeButton);

        // The long-click handler covers the whole row and opens the delete or report menu.
        mainRow.AAm(ComponentEventDispatcher.newEventHandler(BaseCommentComponent.class, context, -1911979418, new Object[]{context}));
        mainRow.A10(100.0f);
        mainRow.A1o(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
        mainRow.A1o(Edge.BOTTOM, R.dimen.abc_button_padding_horizontal_material);
        mainRow.A1o(Edge.LEFT, R.dimen.action_button_optional_padding_right);
        mainRow.A1o(Edge.RIGHT, R.dimen.action_button_optional_padding_right);
        mainRow.ACj(ItemAlign.FLEX_START);

        return mainRow.A01;
    }

    /**
     * Runs before the first layout. Translation always starts as ORIGINAL, while liked and
     * likeCount are seeded from the comment item. Each holder value is copied only when non-null,
     * so a null comment field leaves the matching state field unset.
     */
    @Override
    public final void onCreateInitialState(ComponentContext2 c2) {
        StateHolder2 translationHolder = new StateHolderImpl();
        StateHolder2 likeHolder = new StateHolderImpl();
        StateHolder2 countHolder = new StateHolderImpl();

        CommentItem comment = this.comment;
        translationHolder.set(TranslationState.ORIGINAL);
        likeHolder.set(comment.liked);
        countHolder.set(comment.likeCount);

        Object stateObj = translationHolder.value;
        if (stateObj != null) {
            this.componentState.translationState = (TranslationState) stateObj;
        }

        stateObj = likeHolder.value;
        if (stateObj != null) {
            this.componentState.liked = (Boolean) stateObj;
        }

        stateObj = countHolder.value;
        if (stateObj != null) {
            this.componentState.likeCount = (Integer) stateObj;
        }
    }

    /**
     * Copies all three state fields so liked, count and translation survive when the framework
     * moves state from one container to the next.
     */
    @Override
    public final void copyState(StateContainer2 src, StateContainer2 dst) {
        CommentComponentState srcState = (CommentComponentState) src;
        CommentComponentState dstState = (CommentComponentState) dst;
        dstState.likeCount = srcState.likeCount;
        dstState.liked = srcState.liked;
        dstState.translationState = srcState.translationState;
    }

    /**
     * Gives the copy a fresh state container, so state written to the copy does not change the
     * original's fields.
     */
    @Override
    public final Component makeShallowCopy() {
        BaseCommentComponent copy = (BaseCommentComponent) super.makeShallowCopy();
        copy.componentState = new CommentComponentState();
        return copy;
    }

    /**
     * Returns the same instance that layout and the handlers read, so a state update is visible
     * through componentState.
     */
    @Override
    public final StateContainer2 getStateContainer() {
        return this.componentState;
    }

    /**
     * Each case id matches a handler created in onCreateLayout, and event.component is the
     * component that created that handler. Most cases return null. The long-click case returns a
     * Boolean, which the caller uses as the handled flag.
     */
    @Override
    public final Object dispatchOnEvent(ComponentEvent event, Object state) {
        switch (event.id) {
            case -1974520247: {
                // "See translation" click
                ComponentContext2 context = (ComponentContext2) event.args[0];
                CommentItem comment = ((BaseCommentComponent) event.component).comment;
                // The fetcher is resolved before the branch, even when a cached translation makes
                // the fetch unnecessary.
                CommentTranslationFetcher fetcher = (CommentTranslationFetcher) ServiceLocator2.resolve(3, 41742, this.scopedInjector);
                // A translation already stored on the item is reused: the state switches straight
                // to TRANSLATED with no request.
                if (comment.translatedModel != null) {
                    updateTranslateState(context, TranslationState.TRANSLATED);
                    return null;
                }
                // Without a comment id nothing is requested and the state stays as it was.
                // Otherwise the state moves to TRANSLATING first, so the "translating" label shows
                // while the request runs.
                if (comment.getId() != null) {
                    updateTranslateState(context, TranslationState.TRANSLATING);
                    String commentId = comment.getId();
                    TranslationResultCallback callback = new TranslationResultCallback(context, comment);
                    GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(354);
                    query.A0F(commentId, 26);
                    GraphQLRequest2 request = GraphQLRequest2.create(query);
                    // Uses the NETWORK_ONLY cache policy for this translation request.
                    request.setCachePolicy(QueryCachePolicy.NETWORK_ONLY);
                    // The result is delivered on fetcher.executor. TranslationFutureCallback
                    // forwards it to TranslationResultCallback, which holds the context and the
                    // comment so it can update this row.
                    FutureHelper.addCallback(fetcher.queryExecutor.execute(request),
                            new TranslationFutureCallback(fetcher, callback), fetcher.executor);
                    return null;
                }
                break;
            }
            case -1911979418: {
                // Long click opens the comment's options menu
                ViewLongClickEvent stateWrapper = (ViewLongClickEvent) state;
                View view = stateWrapper.view;
                BaseCommentComponent self = (BaseCommentComponent) event.component;
                CommentItem comment = self.comment;
                boolean threaded = self.threaded;
                CommentActions actions = self.actions;
                boolean like = false;

                CommentMenuHelper helper = (CommentMenuHelper) ServiceLocator2.resolve(0, 41744, this.scopedInjector);
                // The menu needs both CommentActions and the helper. If either is missing, nothing
                // is shown and the case returns false.
                if (actions != null && helper != null) {
                    Context viewContext = view.getContext();
                    if (viewContext != null) {
                        // An own, deletable comment qualifies for the menu at once; otherwise the
                        // menu is shown only when reporting is allowed.
                        boolean isSelfMine = CommentMenuHelper.canDelete(comment);
                        if (!isSelfMine) {
                            like = CommentMenuHelper.canReport(helper, comment);
                        } else {
                            like = true;
                        }

                        if (like && actions != null) {
                            // The popover is built on the helper's context, while the menu strings
                            // use the view's context. The arrow is hidden.
                            PopoverMenu popup = new PopoverMenu(helper.context);
                            popup.showArrow = false;
                            Menu menu = popup.getMenu();

                            // Each permission is checked again for its own item, so a deletable
                            // comment that cannot be reported gets only the delete entry.
                            if (CommentMenuHelper.canDelete(comment)) {
                                menu.add(viewContext.getString(R.string.kototoro_comments_delete)).setOnMenuItemClickListener(new DeleteCommentMenuListener(helper, actions, comment, threaded));
                            }

                            if (CommentMenuHelper.canReport(helper, comment)) {
                                menu.add(viewContext.getString(R.string.kototoro_comments_find_support_or_report)).setOnMenuItemClickListener(new ReportCommentMenuListener(helper, actions, comment));
                            }

                            popup.show(view);
                        }
                    }
                    // Reached whenever actions and helper are both present, so the long click is
                    // reported as handled even when no menu was shown.
                    like = true;
                }
                return like;
            }
            case -1126594531: {
                // Retry after a failed delete
                BaseCommentComponent self = (BaseCommentComponent) event.component;
                CommentItem comment = self.comment;
                boolean threaded = self.threaded;
                CommentActions actions = self.actions;
                // Deletes again with the same comment and threaded flag; when actions is null the
                // tap does nothing.
                if (actions != null) {
                    actions.deleteComment(comment, threaded);
                    return null;
                }
                break;
            }
            case -1048037474:
                // Forwards framework error events to the standard dispatcher instead of handling
                // them here.
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) event.args[0], (ComponentErrorEvent) state);
                return null;
            case 1065393736: {
                // Retry after a failed post
                BaseCommentComponent self = (BaseCommentComponent) event.component;
                CommentItem comment = self.comment;
                boolean threaded = self.threaded;
                CommentActions actions = self.actions;
                if (actions != null) {
                    Object model = comment.model;
                    // The retry needs the original body text stored on the comment's model.
                    // Without it the row stays in its failed state.
                    if (model != null && GSTModelShape1S0000000.A1O((ModelValue) model, 6) != null
                            && GSTModelShape1S0000000.A1O((ModelValue) comment.model, 6).AHs(461) != null) {
                        CommentsController controller = actions.controller;
                        CommentList commentList = controller.commentList;
                        // The controller's current index must point to a valid item in the comment
                        // list before the retry can pick a target.
                        int index = controller.getCurrentIndex();
                        if (commentList.isValidIndex(index)) {
                            Object currentModel = comment.model;
                            if (currentModel != null && GSTModelShape1S0000000.A1O((ModelValue) currentModel, 6) != null
                                    && GSTModelShape1S0000000.A1O((ModelValue) comment.model, 6).AHs(461) != null) {
                                String text = GSTModelShape1S0000000.A1O((ModelValue) comment.model, 6).AHs(461);
                                String parentId = null;
                                GSTModelShape1S0000000 target;
                                String targetId;
                                // A threaded retry targets the parent item at the current index. A
                                // top-level retry targets the list's post model. Both read the
                                // same id field, and no target id means no retry.
                                if (threaded) {
                                    target = ((CommentItem) commentList.items.get(index)).parentModel;
                                    if (target == null) {
                                        targetId = null;
                                    } else {
                                        targetId = target.AHs(199);
                                    }
                                } else {
                                    target = commentList.postModel;
                                    if (target == null) {
                                        targetId = null;
                                    } else {
                                        targetId = target.AHs(199);
                                    }
                                }
                                if (targetId != null) {
                                    // Each retry gets a new client id, which is stored on the item
                                    // and passed to PostCommentCallback.
                                    String clientId = comment.clientId = UuidGenerator.generate().toString();
                                    // The status moves to POSTING and the list item is notified
                                    // before the request goes out, so the row re-renders with the
                                    // posting label instead of the failure entry.
                                    comment.status = CommentStatus.POSTING;
                                    commentList.notifyItemChanged(index);
                                    // Only threaded retries record the parent comment's id;
                                    // top-level retries log and post with a null parent id.
                                    if (threaded) {
                                        parentId = ((CommentItem) commentList.items.get(index)).getId();
                                    }
                                    USLEBaseShape0S0000000 logEvent = USLEBaseShape0S0000000.A03(
                                            (StructuredLogger) ServiceLocator2.resolve(4, 8610, commentList.injector), 35);
                                    // The event's fields are written and committed only when A0B()
                                    // returns true.
                                    if (logEvent.A0B()) {
                                        logEvent.A0G(commentList.postId, 92);
                                        logEvent.A0G(targetId, 165);
                                        logEvent.A0C(threaded, 37);
                                        logEvent.A0G(parentId, 275);
                                        logEvent.A00();
                                    }
                                    CommentPoster poster = (CommentPoster) ServiceLocator2.resolve(1, 41743, commentList.injector);
                                    // Only ranges that carry an entity id are sent. For example,
                                    // three stored ranges, one without an entity id, produce two
                                    // inputs, each holding the entity id and two integer fields
                                    // read from the range.
                                    ImmutableCollection ranges = GSTModelShape1S0000000.A1O((ModelValue) comment.model, 6).AHq(364);
                                    ArrayList list = new ArrayList<>();
                                    Iterator iterator = ranges.iterator();
                                    while (iterator.hasNext()) {
                                        GSTModelShape1S0000000 range = (GSTModelShape1S0000000) iterator.next();
                                        if (range.AHd(413) != null && range.AHd(413).AHs(199) != null) {
                                            GQLCallInputCInputShape1S0000000 rangeInput = new GQLCallInputCInputShape1S0000000(301);
                                            GQLCallInputCInputShape1S0000000 entityInput = new GQLCallInputCInputShape1S0000000(299);
                                            entityInput.A0G(range.AHd(413).AHs(199), 50);
                                            rangeInput.A0C(entityInput, 10);
                                            rangeInput.A0F(range.A3k(61), 14);
                                            rangeInput.A0F(range.A3k(47), 8);
                                            list.add(rangeInput);
                                        }
                                    }
                                    // The callback receives the new client id, threaded flag,
                                    // parent id and target id. The case then returns; every early
                                    // miss above falls through to the final return null.
                                    poster.postComment(targetId, text, list, new PostCommentCallback(commentList, clientId, threaded, parentId, targetId));
                                    return null;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1311297205:
            case 1499561651: {
                // Author name or avatar click
                BaseCommentComponent self = (BaseCommentComponent) event.component;
                CommentItem comment = self.comment;
                CommentActions actions = self.actions;
                // Without actions the tap is ignored; otherwise the profile opened is that of this
                // row's comment.
                if (actions != null) {
                    actions.openAuthorProfile(comment);
                    return null;
                }
                break;
            }
            case 1450433917: {
                // Reply click: point the composer at this comment and prefill a mention
                BaseCommentComponent self = (BaseCommentComponent) event.component;
                CommentItem comment = self.comment;
                boolean threaded = self.threaded;
                CommentActions actions = self.actions;
                if (actions != null) {
                    int index = actions.controller.getCurrentIndex();
                    CommentList commentList = actions.controller.commentList;
                    // A reply needs a reply handler on the list and a valid current index;
                    // otherwise the tap does nothing.
                    if (commentList.replyHandler != null && commentList.isValidIndex(index)) {
                        CommentList currentList = actions.controller.commentList;
                        ReplyHandler handler = currentList.replyHandler;
                        CommentItem parent;
                        // A threaded reply targets the parent item at the current index. A
                        // top-level reply targets the tapped comment itself, and the fragment's
                        // reply target becomes that model.
                        if (threaded) {
                            parent = (CommentItem) currentList.items.get(index);
                        } else {
                            parent = null;
                        }
                        Object model = comment.model;
                        // The composer is cleared before the target changes, so the mention
                        // inserted below starts from empty text.
                        handler.fragment.composer.setText("");
                        CommentsFragment fragment = handler.fragment;
                        fragment.replyIndex = index;
                        fragment.replyTarget = parent == null ? model : parent.model;
                        CommentsFragment.refreshComposer(fragment);
                        CommentsFragment calloutFragment = handler.fragment;
                        // The callout appears only while the fragment is attached to a context and
                        // the author has a name to show.
                        if (calloutFragment.getContext() != null && model != null
                                && GSTModelShape1S0000000.A1O((ModelValue) model, 3) != null
                                && GSTModelShape1S0000000.A1O((ModelValue) model, 3).AHs(185) != null) {
                            DismissableCallout callout = calloutFragment.replyCallout;
                            String calloutText = calloutFragment.getContext().getResources()
                                    .getString(R.string.kototoro_comments_reply_to_callout_text,
                                            GSTModelShape1S0000000.A1O((ModelValue) model, 3).AHs(185));
                            callout.messageView.setText(calloutText);
                            callout.setVisibility(0);
                        }
                        CommentsFragment composerFragment = handler.fragment;
                        // A mention needs both the author id and the author name; without either,
                        // the composer keeps its empty text.
                        if (model != null && GSTModelShape1S0000000.A1O((ModelValue) model, 3) != null
                                && GSTModelShape1S0000000.A1O((ModelValue) model, 3).AHs(199) != null
                                && GSTModelShape1S0000000.A1O((ModelValue) model, 3).AHs(185) != null) {
                            String authorId = GSTModelShape1S0000000.A1O((ModelValue) model, 3).AHs(199);
                            String authorName = GSTModelShape1S0000000.A1O((ModelValue) model, 3).AHs(185);
                            CommentComposer composer = composerFragment.composer;
                            CharSequence currentText = composer.getText();
                            SpannableStringBuilder builder = new SpannableStringBuilder(currentText);
                            // The mention goes first and a space is appended after it, with the
                            // cursor placed one past that length. For example, a mention of length
                            // 6 in empty text gives length 6, a space at index 6, and the cursor
                            // at 7.
                            builder.insert(0, CommentComposer.createMention(authorId, authorName));
                            int length = builder.length();
                            int cursor = length + 1;
                            builder.insert(length, " ");
                            composer.setText(builder);
                            composer.setSelection(cursor, cursor);
                            return null;
                        }
                    }
                }
                break;
            }
            case 1641551224: {
                // Like button click
                ComponentContext2 context = (ComponentContext2) event.args[0];
                BaseCommentComponent self = (BaseCommentComponent) event.component;
                CommentItem comment = self.comment;
                LikeMutator likeMutator = (LikeMutator) ServiceLocator2.resolve(2, 41799, this.scopedInjector);
                CommentComponentState currentState = self.componentState;
                Boolean liked = currentState.liked;
                Number likeCount = currentState.likeCount;
                CommentActions actions = self.actions;
                // The new value comes from the component state, not the item, so repeated taps
                // keep toggling what the row shows.
                boolean newLiked = !liked;
                Object model = comment.model;
                String likeTargetId;
                if (model != null && GSTModelShape1S0000000.A1O((ModelValue) model, 31) != null) {
                    likeTargetId = GSTModelShape1S0000000.A1O((ModelValue) comment.model, 31).AHs(199);
                } else {
                    likeTargetId = null;
                }
                // With no like target id nothing happens: there is no mutation, no optimistic
                // update and no log.
                if (likeTargetId != null) {
                    likeMutator.setLiked(newLiked, likeTargetId);
                    int count = likeCount.intValue();
                    // Optimistic count. For example, unliked with 5 likes gives liked and 6; liked
                    // with 5 gives unliked and 4. Both values go out as one update of kind 1, and
                    // only when the context still has a component scope.
                    int newCount = newLiked ? count + 1 : count - 1;
                    if (context.componentScope != null) {
                        context.updateStateAsync(new StateUpdate(1, newLiked, newCount), "updateState:BaseCommentComponent.updateLikeState");
                    }
                    if (comment.getId() != null && actions != null) {
                        int index = actions.controller.getCurrentIndex();
                        CommentList commentList = actions.controller.commentList;
                        // Keeps the item's own liked and likeCount in step with the state, so a
                        // later onCreateInitialState seeds the same values. The flag flips first
                        // and then picks the sign: liked true with count 3 becomes false with 2.
                        // The change is skipped when the count is 0 and the item is marked liked.
                        if (commentList.replyHandler != null && commentList.isValidIndex(index)) {
                            int currentCount = comment.likeCount;
                            if (currentCount != 0 || !comment.liked) {
                                comment.likeCount = currentCount + (!(comment.liked ^= true) ? -1 : 1);
                            }
                        }
                        if (comment.getId() != null) {
                            // The event name follows the item's liked flag as it stands after the
                            // toggle above.
                            String eventName = comment.liked ? "kototoro_comment_liked" : "kototoro_comment_unliked";
                            CommentList currentList = actions.controller.commentList;
                            CommentLogger commentLogger = (CommentLogger) ServiceLocator2.resolve(6, 41740, currentList.injector);
                            String postId = currentList.postId;
                            String commentId = comment.getId();
                            StructuredLogger logger = commentLogger.logger;
                            // The event is looked up by name and written only when A0B() returns
                            // true; it records the post id and the comment id.
                            LoggerEvent loggerEvent = logger.getEvent(eventName);
                            USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(loggerEvent);
                            if (logEvent.A0B()) {
                                logEvent.A0G(postId, 92);
                                logEvent.A0G(commentId, 77);
                                logEvent.A00();
                                return null;
                            }
                        }
                    }
                }
                break;
            }
            case 2069452771:
                // Switching back to the original is a pure state change with no request; layout
                // then shows the original body and the "see translation" link again.
                updateTranslateState((ComponentContext2) event.args[0], TranslationState.ORIGINAL);
                return null;
            default:
                break;
        }
        return null;
    }

    /**
     * Returning true makes the framework call onCreateInitialState and keep componentState across
     * updates.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }
}
