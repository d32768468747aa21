/*
 * Shows one live-video comment thread as a sliding bottom sheet: a list of replies, a header
 * naming the person being replied to, and a composer for text or sticker replies. The static setup
 * method must run first; it stores the state and the root comment, and onResume fails its null
 * checks without it. onCreate, onCreateView and onViewCreated then wire the injected services,
 * render the list and hand the same parameters to ThreadedCommentsLoader; onResume starts that
 * loader's download and subscriptions. The loader and the update subscriber call back into
 * addComments, replaceComment, removeComment and onCommentUpdated. Those calls keep mComments
 * sorted and trimmed and re-render it, while postReply sends a reply and also inserts a local copy
 * at once.
 */
package com.facebook.facecast.display.liveevent.threadview;

import app.feed.InjectorContext;
import app.feed.ViewGroupWrapper;
import app.feed.StickerCommentBuilder;
import app.feed.StickerPackFetchCallback;
import app.feed.CommentEditTextListener;
import app.feed.LiveEventCommentEditTextController;
import app.feed.CommentPoster;
import app.feed.LiveEventsTickerController;
import app.feed.ViewHolderFactory;
import app.feed.FeedbackController;
import app.feed.ResultCallback;
import app.feed.ThreadCallbacks;
import app.feed.FeedbackCallbacks;
import app.feed.LiveCommentActionController;
import app.feed.TickerCallbacks;
import app.feed.CommentCache;
import app.feed.PeekSpaceTouchListener;
import app.feed.CloseClickListener;
import app.feed.OptimisticUpdateRunnable;
import app.feed.CommentViewTouchListener;
import app.feed.ThreadedCommentsDismissal;
import app.feed.CommentsRenderer;
import app.feed.PendingFlushRunnable;
import app.feed.OuterAreaClickListener;
import app.feed.PositionChangeListener;
import app.feed.SlidingSheetController;
import app.feed.CommentComparator;
import app.feed.ThreadedCommentsLoader;
import app.feed.Constants;
import app.feed.ErrorReporter2;
import app.feed.MillisClock;
import app.feed.Logger2;
import app.feed.SystemClock2;
import app.feed.ActionDispatcher3;
import app.feed.StringUtil;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ArrayListFactory;
import app.feed.Alignment2;
import app.feed.Edge;
import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.BorderFactory;
import app.feed.ComponentSpecConstant;
import app.feed.DonationEntry;
import app.feed.FocusUtil;
import app.feed.StoryHolder;
import app.feed.ViewerContext2;
import app.feed.MediaUploadConfig;
import app.feed.EmptyStateComponent;
import app.feed.TextBuilderFactory;
import app.feed.SlidingAnimator;
import app.feed.DialogBehavior;
import app.feed.CommentSubscriber;
import app.feed.DeferredRunnableHolder;
import app.feed.LiveEventsState2;
import app.feed.LiveComment;
import app.feed.CommentAnalytics;
import app.feed.ReplyAnalytics;
import app.feed.CommentThreadType;
import app.feed.CommentBuilder;
import app.feed.CommentAuthor;
import app.feed.CommentItem;
import app.feed.CommentState;
import app.feed.CommentListenerAware;
import app.feed.CommentUpdateListener;
import app.feed.LiveCommentListener;
import app.feed.CommentsSubscriptionCallback;
import app.feed.StoryItem;
import app.feed.MediaSendOrigin;
import app.feed.CommentSource;
import app.feed.CommentSendTracer;
import app.feed.CommentSendTracerFactory;
import app.feed.CommentStoryList;
import app.feed.CommentInputBuilder;
import app.feed.StickerPrefsProvider;
import app.feed.StickerPackFetcher;
import app.feed.BonusButtonBase;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.ui.keyboard.CustomKeyboardLayout;
import com.facebook.facecast.core.dialogs.FacecastDelegatingBackButtonDialog;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentEditText;
import com.facebook.facecast.display.liveevent.comment.update.LiveCommentUpdateEventSubscriber;
import com.facebook.facecast.display.liveevent.threadview.download.LiveThreadedCommentsDownloader;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.fbui.widget.slidingviewgroup.SlidingViewGroup;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelBuilder;
import com.facebook.inject.APAProvider;
import com.facebook.ipc.media.StickerItem;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;
import com.facebook.stickers.keyboard.StickerKeyboardView;
import com.facebook.stickers.model.GiphySticker;
import com.facebook.stickers.model.Sticker;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Acts as the comment store that the loader fills, the listener for comment updates and the
 * composer's callback target. Every service is looked up through mScopedProvider, so no lookup
 * works before onCreate has created it.
 */
public class LiveThreadedCommentsDialog extends FacecastDelegatingBackButtonDialog implements CommentCache, LiveCommentListener, StickerPrefsProvider, CommentUpdateListener, CommentEditTextListener, TickerCallbacks, CallerContextable {
    /**
     * Static, so every render of the list in buildComponent passes this same border object to the
     * renderer.
     */
    public static final ComponentSpecConstant EMPTY_BORDER = new BorderFactory(1, Integer.MIN_VALUE);
    /**
     * True from the constructor. addComments hands it to the comparator for its first sort and
     * then clears it, so only the first batch is sorted with the flag set.
     */
    public boolean firstInsert;
    public SlidingViewGroup mBottomSheet;
    /**
     * Synchronized list built in the constructor and sorted by mCommentComparator after every
     * batch. Items that implement CommentListenerAware get this dialog attached as their listener
     * while they are in the list; releaseItem detaches them when they leave.
     */
    public final List mComments;
    public final CommentComparator mCommentComparator;
    public CustomKeyboardLayout mCustomKeyboardLayout;
    public FeedbackCallbacks mFeedbackCallbacks;
    public FeedbackLoggingParams mFeedbackParams;
    public TextView mHeaderView;
    public int mInitialOffsetX;
    public int mInitialOffsetY;
    public LithoView mLithoView;
    /**
     * Upper bound for mComments in addComments. onViewCreated also passes it to the loader as its
     * load limit.
     */
    public int mMaxComments;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public LiveEventsState2 mPersistentState;
    public View mPeekSpace;
    /**
     * Cast to int, dropping the fraction, and sent as the offset of each posted reply; for example
     * 12.7 becomes 12.
     */
    public float mPlaybackOffset;
    /**
     * Person the reply is addressed to. While it is null, updateReplyUi keeps the header and the
     * input in their loading state.
     */
    public CommentAuthor mReplyAuthor;
    public ScopedProvider2 mScopedProvider;
    public String mStartingCommentId;
    /**
     * Stops onStickerButtonClicked from opening a second sticker keyboard. onFocused clears it
     * once the keyboard is hidden.
     */
    public boolean mStickerKeyboardShown = false;
    public StickerKeyboardView mStickerKeyboardView;
    public StickerKeyboardPrefs mStickerPrefs;
    public final SparseArray mViewCache = new SparseArray();
    /**
     * Non-null while a flush is posted, so repeated calls to schedulePendingFlush post only once.
     * It is read and written under the dialog's lock.
     */
    public Runnable mPendingFlush;
    public final ThreadCallbacks mThreadCallbacks = new ThreadCallbacks(this);
    public ViewHolderFactory mViewHolderFactory;
    public boolean mHasLoadedReplies;
    /**
     * onCreateView creates the swipe animator only when this is non-null.
     */
    public Boolean mKeyboardReady;
    /**
     * Created on first use by getThemedContext and reused after that.
     */
    public Context mThemedContext;
    public CommentState mCommentState;
    /**
     * Root of the thread. When setup receives a reply, this is the reply's parent, so it always
     * points at the top-level comment. While it is null the list shows a spinner.
     */
    public GraphQLComment mStartingComment;
    public List mInitialComments;
    public LiveEventsTickerController mTickerController;
    public boolean mSuppressFetch;
    public boolean mSubscribed;
    /**
     * When set, buildComponent shows the error text and updateReplyUi disables the input. setup,
     * onResume and onDestroyView all reset it to false.
     */
    public boolean mLoadFailed;

    /**
     * Static and lazy: the first call wraps the dialog's context in the regular interaction style,
     * and later calls return that same wrapper. Litho contexts and the sticker keyboard are built
     * from it.
     */
    public static Context getThemedContext(LiveThreadedCommentsDialog dialog) {
        if (dialog.mThemedContext == null) {
            dialog.mThemedContext = new ContextThemeWrapper(dialog.getContext(), R.style.FacecastInteractionView_Regular);
        }
        return dialog.mThemedContext;
    }

    /**
     * Chooses one of three screens. A failed load wins and shows centered error text. If setup
     * data is missing it shows a spinner. Otherwise it shows the comment list renderer.
     */
    private Component buildComponent() {
        if (this.mLoadFailed) {
            ComponentBuilderCBuilderShape1_0S0400000 text = TextBuilderFactory.create(new ComponentContext2(getThemedContext(this)));
            text.AD4(R.string.live_threaded_comments_failed_to_load, 38);
            text.A1d(Alignment2.CENTER);
            text.A1o(Edge.TOP, R.dimen.action_button_optional_padding_right);
            text.A1o(Edge.HORIZONTAL, R.dimen.abc_button_padding_horizontal_material);
            text.AD7(Layout.Alignment.ALIGN_CENTER);
            text.AD4(178, 45);
            text.A12(R.attr.fds_usage_surface_background);
            return text.ACn();
        }
        // Any of the three setup values may still be null before setup runs, so the spinner is
        // shown until all three exist.
        if (this.mPersistentState == null || this.mCommentState == null || this.mStartingComment == null) {
            ComponentBuilderCBuilderShape1_0S0200000 create = EmptyStateComponent.create(new ComponentContext2(getThemedContext(this)));
            create.A10(100.0f);
            ((EmptyStateComponent) create.A01).spinnerSize = R.dimen.action_button_optional_padding_right;
            create.A12(R.attr.fds_usage_surface_background);
            return (EmptyStateComponent) create.A01;
        }
        // The renderer gets an immutable copy, so changes made to mComments later only show up
        // after the next call to refreshHeader.
        ImmutableList copyOf = ImmutableList.copyOf(this.mComments);
        CommentsRenderer commentsRenderer = new CommentsRenderer(this, copyOf);
        DeferredRunnableHolder deferredRunnableHolder = (DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider);
        ComponentBuilderCBuilderShape0_0S0400000 buildRenderer = deferredRunnableHolder.buildRenderer(commentsRenderer);
        buildRenderer.ACy(EMPTY_BORDER);
        buildRenderer.AD4(true, 2);
        buildRenderer.ACv(null, 5);
        buildRenderer.A12(R.attr.fds_usage_surface_background);
        return buildRenderer.ACZ();
    }

    /**
     * Sends a soft error report. The interface callbacks this dialog does not handle route here:
     * onError, onBackPressed, onCountChanged, onStateChanged and onStateIndexChanged.
     */
    private void reportUnsupported() {
        ((ErrorReporter2) ServiceLocator2.getService(4, 41602, this.mScopedProvider)).softReport(LiveThreadedCommentsDialog.class.getSimpleName(), "This function is not supported.");
    }

    /**
     * Rebuilds and sets the whole list component, not only the header text. It does nothing once
     * the dialog is detached or after onStop has cleared mLithoView.
     */
    private void refreshHeader() {
        if (isAdded()) {
            if (this.mLithoView != null) {
                this.mLithoView.setComponentAsyncWithoutReconciliation(buildComponent());
            }
        }
    }

    /**
     * Shares the dialog's lock with the cleanup in onDestroyView. It posts one
     * PendingFlushRunnable with a 250 ms delay, and only while the list is non-empty and no flush
     * is already waiting, so a burst of calls leads to a single flush.
     */
    private synchronized void schedulePendingFlush() {
        if (isAdded() && this.mLithoView != null && ((DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider)) != null) {
            if (!this.mComments.isEmpty() && this.mPendingFlush == null) {
                this.mPendingFlush = new PendingFlushRunnable(this);
                ((ActionDispatcher3) ServiceLocator2.getService(9, 8229, this.mScopedProvider)).postDelayed(this.mPendingFlush, 250L);
            }
        }
    }

    /**
     * Detaching the listener stops an item that has left the list from calling back into the
     * dialog.
     */
    public static void releaseItem(CommentItem item) {
        if (item instanceof CommentListenerAware) {
            ((CommentListenerAware) item).attachListener(null);
        }
    }

    /**
     * Has three outcomes. After a failed load the input is only disabled. When both the reply
     * author and the comment state are known, it sets the reply title, enables the input and sets
     * the reply hint. Otherwise it shows the loading title, disables the input and sets the
     * generic comment hint. Every path that gets past the isAdded check ends in refreshHeader.
     */
    public static void updateReplyUi(LiveThreadedCommentsDialog dialog) {
        if (!dialog.isAdded()) {
            return;
        }
        if (dialog.mLoadFailed) {
            View editText = ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, dialog.mScopedProvider)).mEditText;
            if (editText != null) {
                editText.setEnabled(false);
            }
        } else {
            CommentAuthor replyAuthor = dialog.mReplyAuthor;
            CommentState commentState;
            if (replyAuthor != null && (commentState = dialog.mCommentState) != null) {
                // The user is replying to their own comment when the comment state's author id
                // equals the reply author's id; that case uses the self-reply title and hint.
                boolean isSelfReply = Objects.equal(commentState.authorId, replyAuthor.id);
                if (dialog.mHeaderView != null) {
                    String title = isSelfReply ? dialog.requireContext().getString(R.string.live_threaded_comments_self_reply_title)
                            : dialog.requireContext().getString(R.string.live_threaded_comments_reply_title, dialog.mReplyAuthor.name);
                    dialog.mHeaderView.setText(title);
                }
                View editText = ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, dialog.mScopedProvider)).mEditText;
                if (editText != null) {
                    editText.setEnabled(true);
                }
                String hint = isSelfReply ? dialog.requireContext().getString(R.string.live_threaded_comments_self_reply_hint)
                        : dialog.requireContext().getString(R.string.live_threaded_comments_reply_hint, dialog.mReplyAuthor.name);
                TextView hintView = ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, dialog.mScopedProvider)).mEditText;
                if (hintView != null) {
                    hintView.setHint(hint);
                }
                // The first time the UI becomes ready with comments present, every current comment
                // is logged once. The flag stops addComments from logging the whole list again
                // later.
                if (!dialog.mHasLoadedReplies && !dialog.mComments.isEmpty()) {
                    dialog.mHasLoadedReplies = true;
                    logCommentViews(dialog, dialog.mComments);
                }
            } else {
                TextView headerView = dialog.mHeaderView;
                if (headerView != null) {
                    headerView.setText(dialog.requireContext().getString(R.string.live_threaded_comments_reply_title_loading));
                }
                View editText = ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, dialog.mScopedProvider)).mEditText;
                if (editText != null) {
                    editText.setEnabled(false);
                }
                LiveEventCommentEditTextController controller = (LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, dialog.mScopedProvider);
                String hint = dialog.requireContext().getString(R.string.facecast_write_comment_hint);
                TextView hintView = controller.mEditText;
                if (hintView != null) {
                    hintView.setHint(hint);
                }
            }
        }
        dialog.refreshHeader();
    }

    /**
     * Must run before the dialog is shown. Exactly one of startingComment and startingCommentId
     * may be given: both non-null throws IllegalStateException, and both null fails the null check
     * on the id. persistentState must also be non-null, because its session id is read below.
     */
    public static void setup(LiveThreadedCommentsDialog dialog, LiveEventsState2 persistentState, CommentState commentState, LiveComment startingComment, String startingCommentId, LiveEventsTickerController tickerController, int maxComments, float playbackOffset, List initialComments, boolean suppressFetch) {
        if (startingComment == null) {
            Preconditions.checkNotNull(startingCommentId);
        } else {
            if (startingCommentId != null) {
                throw new IllegalStateException("Do not specify both startingComment and startingCommentId");
            }
            Preconditions.checkNotNull(startingComment);
        }
        // Detaches listeners from items left by an earlier setup before the list is emptied.
        for (CommentItem commentItem : (List<CommentItem>) dialog.mComments) {
            releaseItem(commentItem);
        }
        dialog.mComments.clear();
        dialog.mPersistentState = persistentState;
        dialog.mCommentState = commentState;
        FeedbackCallbacks feedbackCallbacks = dialog.mFeedbackCallbacks;
        if (feedbackCallbacks != null) {
            feedbackCallbacks.persistentState = persistentState;
        }
        if (startingComment != null) {
            // Starts from a copy of the comment with rank 0 and highlighting off, so the root
            // shows as a plain entry.
            CommentBuilder builder = CommentBuilder.from(startingComment);
            builder.rank = 0;
            builder.highlighted = false;
            LiveComment liveComment = builder.build();
            GraphQLComment comment = liveComment.comment;
            Preconditions.checkNotNull(comment);
            // Replies hang off the top-level comment; a top-level starting comment is its own root.
            if ((dialog.mStartingComment = comment.getParentComment()) == null) {
                dialog.mStartingComment = liveComment.comment;
            }
            CommentAuthor author = liveComment.author;
            // If the comment has no author, the item's default author is used instead.
            dialog.mReplyAuthor = author == null ? ((StoryItem) liveComment).defaultAuthor : author;
            dialog.mComments.add(liveComment);
            if (liveComment instanceof CommentListenerAware) {
                liveComment.attachListener(dialog);
            }
            // After this, mStartingCommentId is always a client id, whichever of the two arguments
            // was given.
            startingCommentId = liveComment.clientId;
            Preconditions.checkNotNull(startingCommentId);
        }
        dialog.mStartingCommentId = startingCommentId;
        dialog.mTickerController = tickerController;
        dialog.mMaxComments = maxComments;
        dialog.mPlaybackOffset = playbackOffset;
        dialog.mInitialComments = initialComments;
        dialog.mSuppressFetch = suppressFetch;
        // Uses the persistent state's session id, so calling setup with a null state throws here.
        dialog.mFeedbackParams = new FeedbackLoggingParams(persistentState.getSessionId(), "video_fullscreen_ufi", "video_fullscreen_player");
        dialog.mHasLoadedReplies = false;
        dialog.mLoadFailed = false;
        updateReplyUi(dialog);
    }

    /**
     * Logs a reply view for each LiveComment that has a client id; other items are skipped. The
     * thread kind is chosen in order: a closed state logs ANNOUNCEMENT, a ranked one QUESTION,
     * anything else STANDARD. Nothing is logged until both states are set.
     */
    public static void logCommentViews(LiveThreadedCommentsDialog dialog, List list) {
        if (dialog.mCommentState != null && dialog.mPersistentState != null) {
            for (Object obj : list) {
                if (obj instanceof LiveComment) {
                    LiveComment liveComment = (LiveComment) obj;
                    String str = liveComment.clientId;
                    if (str != null) {
                        ((CommentAnalytics) ServiceLocator2.getService(8, 16918, dialog.mScopedProvider)).logReplyView(str, false, liveComment.isPersisted(), dialog.mCommentState.isClosed() ? Constants.ANNOUNCEMENT : dialog.mCommentState.isRanked ? Constants.QUESTION : Constants.STANDARD, CommentThreadType.ACTIVE_REPLY_THREAD, dialog.mPersistentState.getSessionId());
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: there must be content, then setup values, then the root's feedback. The
     * first check that fails is reported on the tracer and nothing is sent. Otherwise the reply is
     * submitted through CommentPoster. A local copy is then added to the list, tracked by the
     * update subscriber, pushed to the ticker, logged, and followed by a scheduled flush.
     */
    private void postReply(GraphQLTextWithEntities textWithEntities, StickerItem stickerItem, CommentSendTracer commentSendTracer) {
        if (textWithEntities == null && stickerItem == null) {
            Logger2.warn(LiveThreadedCommentsDialog.class.getSimpleName(), "Cannot post reply comment without any content.");
            commentSendTracer.reportInvalidClientState(LiveThreadedCommentsDialog.class.getSimpleName(), "Missing comment content");
        } else if (this.mPersistentState == null || this.mCommentState == null || this.mStartingComment == null || this.mTickerController == null || this.mFeedbackParams == null) {
            commentSendTracer.reportInvalidClientState(LiveThreadedCommentsDialog.class.getSimpleName(), "Missing setup params");
        } else {
            GraphQLFeedback feedback = this.mStartingComment.getFeedback();
            if (feedback == null) {
                commentSendTracer.reportInvalidClientState(LiveThreadedCommentsDialog.class.getSimpleName(), "Missing top level comment feedback");
                return;
            }
            int i = (int) this.mPlaybackOffset;
            CommentInputBuilder commentInputBuilder = new CommentInputBuilder();
            commentInputBuilder.feedbackId = feedback.getId();
            commentInputBuilder.legacyPostId = feedback.getLegacyApiPostId();
            commentInputBuilder.isReply = true;
            commentInputBuilder.isRanked = this.mCommentState.isRanked;
            commentInputBuilder.offsetMs = i;
            commentInputBuilder.actorProfile = this.mPersistentState.videoState.actorId;
            // Stays empty for sticker-only replies, so the local copy then has no text.
            String str = "";
            if (textWithEntities != null) {
                commentInputBuilder.entities = CommentStoryList.fromTextEntities(textWithEntities);
                str = textWithEntities.getText();
            }
            if (stickerItem != null) {
                commentInputBuilder.stickerItem = stickerItem;
            }
            CommentPoster.submitComment((CommentPoster) ServiceLocator2.getService(3, 34255, this.mScopedProvider), new PendingCommentInputEntry(commentInputBuilder), feedback, this.mPersistentState.feedbackData, this.mFeedbackParams, commentSendTracer);
            CommentState commentState = this.mCommentState;
            if (commentState != null) {
                CommentAuthor author = commentState.author;
                // The local copy needs the current user as author; without one the server post is
                // still sent but nothing shows up locally.
                if (!(author == null || this.mStartingComment == null || this.mReplyAuthor == null)) {
                    // Only the local copy's text is trimmed: "  hi  " shows as "hi", while the
                    // submitted entities keep the original spacing.
                    if (!TextUtils.isEmpty(str)) {
                        str = str.trim();
                    }
                    // Sticker replies start from a sticker comment built with the upload config,
                    // and text replies start from an empty comment.
                    GQLTypeModelBuilder commentBuilder = GQLTypeModelBuilder.fromComment(stickerItem != null
                            ? StickerCommentBuilder.buildStickerComment(stickerItem, (MediaUploadConfig) ServiceLocator2.getService(10, 9164, this.mScopedProvider))
                            : GraphQLComment.newBuilder().buildComment());
                    commentBuilder.setComment(this.mStartingComment, 1);
                    commentBuilder.setComment(this.mStartingComment, 0);
                    GraphQLComment replyComment = commentBuilder.buildComment();
                    LiveComment create = LiveComment.create(author, str, i, this.mReplyAuthor, replyComment);
                    addComment(create);
                    LiveCommentUpdateEventSubscriber liveCommentUpdateEventSubscriber = (LiveCommentUpdateEventSubscriber) ServiceLocator2.getService(6, 34317, this.mScopedProvider);
                    String id = create.getId();
                    // The local reply is registered by id as pending, and its id is dropped from
                    // the removed set in case it was there.
                    liveCommentUpdateEventSubscriber.mPendingComments.put(id, create);
                    liveCommentUpdateEventSubscriber.mRemovedComments.remove(id);
                    liveCommentUpdateEventSubscriber.trackOptimistic(create);
                    LiveEventsTickerController liveEventsTickerController = this.mTickerController;
                    // The ticker receives the reply whenever it has a comment state. Its feedback
                    // view is refreshed only when that state is not stale.
                    if (!(liveEventsTickerController == null || liveEventsTickerController.commentState == null)) {
                        if (!liveEventsTickerController.commentState.isStale) {
                            ((FeedbackController) ServiceLocator2.getService(17, 34272, liveEventsTickerController.injector)).refreshView();
                        }
                        LiveEventsTickerController.insertComment(liveEventsTickerController, create);
                    }
                    ((ReplyAnalytics) ServiceLocator2.getService(12, 16926, this.mScopedProvider)).logEvent("reply_comment_sent");
                    schedulePendingFlush();
                }
            }
        }
    }

    /**
     * Tears down in this order: the loader's downloader (request cancelled, listener detached),
     * its two subscriptions, and the update subscriber. It then clears the flags and removes any
     * posted flush.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ThreadedCommentsLoader threadedCommentsLoader = (ThreadedCommentsLoader) ServiceLocator2.getService(7, 34371, this.mScopedProvider);
        if (threadedCommentsLoader.downloader != null) {
            threadedCommentsLoader.downloader.cancelRequest();
            threadedCommentsLoader.downloader.setListener(null);
            threadedCommentsLoader.downloader = null;
        }
        CommentsSubscriptionCallback commentsSubscription = threadedCommentsLoader.commentsSubscription;
        if (commentsSubscription != null) {
            commentsSubscription.stop();
            threadedCommentsLoader.commentsSubscription = null;
        }
        CommentsSubscriptionCallback replySubscription = threadedCommentsLoader.replySubscription;
        if (replySubscription != null) {
            replySubscription.stop();
            threadedCommentsLoader.replySubscription = null;
        }
        ((LiveCommentUpdateEventSubscriber) ServiceLocator2.getService(6, 34317, this.mScopedProvider)).stop();
        this.mLoadFailed = false;
        this.mSubscribed = false;
        // Uses the same lock as schedulePendingFlush, so a flush cannot be posted between the
        // check and the removal.
        synchronized (this) {
            if (this.mPendingFlush != null) {
                ((ActionDispatcher3) ServiceLocator2.getService(9, 8229, this.mScopedProvider)).removeCallbacks(this.mPendingFlush);
                this.mPendingFlush = null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Looks up the sheet, the header and the peek space from the inflated layout. Touches on
        // the peek space and taps on the close glyph go to their own listeners.
        View inflate = layoutInflater.inflate(R.layout.live_threaded_comments_dialog_layout, viewGroup, false);
        this.mBottomSheet = (SlidingViewGroup) inflate.findViewById(R.id.live_threaded_comments_bottom_sheet);
        this.mHeaderView = (TextView) inflate.findViewById(R.id.live_threaded_comments_header);
        this.mPeekSpace = inflate.findViewById(R.id.live_threaded_comments_video_peek_space);
        this.mPeekSpace.setOnTouchListener(new PeekSpaceTouchListener(this));
        ((GlyphView) inflate.findViewById(R.id.live_threaded_comments_close_button)).setOnClickListener(new CloseClickListener(this));
        this.mInitialOffsetX = 0;
        this.mInitialOffsetY = 0;
        ((DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider)).setLoggingConfig(LoggingConfiguration.newBuilder("live_threaded_comments").build());
        // The first render comes from buildComponent, so it shows the spinner unless setup data is
        // already in place. The view then fills its container, because -1 is MATCH_PARENT for both
        // sides.
        this.mLithoView = ((DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider)).render(buildComponent());
        ((FbFrameLayout) inflate.findViewById(R.id.live_threaded_comments_scroller_container)).addView(this.mLithoView, new ViewGroup.LayoutParams(-1, -1));
        ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).mComposerListener = this;
        // The swipe animator is built only when the sheet, the peek space and mKeyboardReady are
        // all non-null.
        if (!(this.mBottomSheet == null || this.mPeekSpace == null || this.mKeyboardReady == null)) {
            SlidingAnimator.create(this.mBottomSheet, new ThreadedCommentsDismissal(this));
        }
        new ViewGroupWrapper((ViewGroup) inflate);
        return inflate;
    }

    /**
     * onStart, onPause and onStop pass their lifecycle events on to the injected holder that
     * rendered the list.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider)).onStart();
    }

    /**
     * Besides stopping the holder, it resets the composer and the loader and clears the list.
     * Nulling the views makes refreshHeader and schedulePendingFlush do nothing until onCreateView
     * runs again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).reset();
        ((DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider)).onStop();
        this.mComments.clear();
        ((ThreadedCommentsLoader) ServiceLocator2.getService(7, 34371, this.mScopedProvider)).reset();
        this.mBottomSheet = null;
        this.mHeaderView = null;
        this.mLithoView = null;
    }

    /**
     * Both null checks throw unless setup has run. It clears any earlier failure and refreshes the
     * reply UI. If onViewCreated has configured the loader, it starts a fresh download and the
     * loader's subscriptions; the update subscriber and optimistic support start in every case.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Preconditions.checkNotNull(this.mPersistentState);
        Preconditions.checkNotNull(this.mCommentState);
        this.mLoadFailed = false;
        updateReplyUi(this);
        ThreadedCommentsLoader threadedCommentsLoader = (ThreadedCommentsLoader) ServiceLocator2.getService(7, 34371, this.mScopedProvider);
        // mSetupDone is set at the end of onViewCreated. Without it the download is skipped with a
        // soft report, but the update subscriber below still starts.
        if (!threadedCommentsLoader.mSetupDone) {
            ((ErrorReporter2) ServiceLocator2.getService(0, 41602, threadedCommentsLoader.injector)).softReport(threadedCommentsLoader.getClass().getSimpleName(), "You must setup before loading.");
        } else {
            // Cancels any earlier download before it is replaced.
            LiveThreadedCommentsDownloader previousDownloader = threadedCommentsLoader.downloader;
            if (previousDownloader != null) {
                previousDownloader.cancelRequest();
            }
            if (threadedCommentsLoader.mPersistentState != null) {
                GraphQLComment startingComment = threadedCommentsLoader.startingComment;
                String commentId;
                // Prefers the id of the root comment object and falls back to the id passed to
                // setup. With neither, no download starts.
                if (startingComment != null) {
                    commentId = startingComment.getId();
                } else {
                    commentId = threadedCommentsLoader.startingCommentId;
                }
                if (commentId != null) {
                    // One less than the configured limit; for example, a limit of 50 downloads up
                    // to 49.
                    int limit = threadedCommentsLoader.loadLimit - 1;
                    APAProvider provider = threadedCommentsLoader.provider;
                    ScheduledExecutorService service = (ScheduledExecutorService) ServiceLocator2.getService(4, 8270, threadedCommentsLoader.injector);
                    LiveEventsState2 persistentState = threadedCommentsLoader.mPersistentState;
                    boolean isReplay;
                    // Counts as a replay only when the state is not inactive and the video is not
                    // live. An inactive state never counts as a replay.
                    if (!persistentState.isInactive()) {
                        isReplay = !persistentState.videoState.isLive;
                    } else {
                        isReplay = false;
                    }
                    threadedCommentsLoader.downloader = new LiveThreadedCommentsDownloader(provider, service, limit, isReplay, SystemClock2.INSTANCE);
                    threadedCommentsLoader.downloader.setListener(threadedCommentsLoader);
                    threadedCommentsLoader.downloader.setCommentId(commentId);
                    LiveThreadedCommentsDownloader downloader = threadedCommentsLoader.downloader;
                    ((MillisClock) ServiceLocator2.getService(2, 26049, threadedCommentsLoader.injector)).now();
                    synchronized (downloader) {
                    }
                    LiveThreadedCommentsDownloader currentDownloader = threadedCommentsLoader.downloader;
                    // The suppress flag is copied before start, so the first fetch already follows
                    // it.
                    currentDownloader.suppressFetch = threadedCommentsLoader.suppressFetch;
                    currentDownloader.start();
                }
            }
            ThreadedCommentsLoader.startSubscriptions(threadedCommentsLoader);
        }
        ((LiveCommentUpdateEventSubscriber) ServiceLocator2.getService(6, 34317, this.mScopedProvider)).start(null, this.mCommentState.getFeedback(), (ThreadedCommentsLoader) ServiceLocator2.getService(7, 34371, this.mScopedProvider));
        LiveCommentUpdateEventSubscriber subscriber = (LiveCommentUpdateEventSubscriber) ServiceLocator2.getService(6, 34317, this.mScopedProvider);
        Preconditions.checkState(subscriber.mSubscription != null);
        String feedbackId = this.mPersistentState.feedbackData.getFeedbackId();
        if (subscriber.mSubscription == null) {
            Logger2.warn("com.facebook.facecast.display.liveevent.comment.update.LiveCommentUpdateEventSubscriber", "Cannot setup optimistic support before starting the subscription.");
        } else {
            subscriber.mOptimisticFeedbackId = feedbackId;
            subscriber.mOptimisticListener = this;
        }
        this.mSubscribed = true;
    }

    /**
     * The scoped provider must be created first, because every service lookup that follows goes
     * through it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InjectorContext serviceLocator = ServiceLocator2.forContext(getContext());
        this.mScopedProvider = new ScopedProvider2(13, serviceLocator);
        setStyle(2, R.style.LiveEventsDialogFragment);
        ((DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider)).setContext(getThemedContext(this));
        LiveCommentActionController liveCommentActionController = (LiveCommentActionController) ServiceLocator2.getService(5, 34280, this.mScopedProvider);
        // The comment subscriber is added only when the action controller does not already contain
        // an equal one.
        CommentSubscriber commentSubscriber = new CommentSubscriber(this);
        if (!liveCommentActionController.mCommentListRefs.contains(commentSubscriber)) {
            liveCommentActionController.mCommentListRefs.add(commentSubscriber);
        }
        // Only runs if setup came before onCreate. The emoji button is shown only when the
        // sticker-comment experiment is present, the sticker button is always hidden, and the send
        // button is updated to match.
        if (this.mCommentState != null) {
            LiveEventCommentEditTextController liveEventCommentEditTextController = (LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider);
            AbstractCollection experiments = this.mCommentState.experiments;
            boolean stickersEnabled = experiments != null && experiments.contains(GraphQLLiveVideoViewerCommentExperiments.PRODUCE_STICKER_COMMENT);
            liveEventCommentEditTextController.mShowEmojiButton = stickersEnabled;
            liveEventCommentEditTextController.mShowStickerButton = false;
            LiveEventCommentEditTextController.updateSendButton(liveEventCommentEditTextController);
            ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).mFeedbackInfo = this.mCommentState.feedbackInfo;
        }
    }

    /**
     * Attaches the composer's edit text. If the controller has a host, it also fetches sticker
     * packs, which needs the story holder and the feedback id and owner to be present. It then
     * makes the bottom sheet the dialog's sliding controller and hands the setup values to the
     * loader.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LiveEventCommentEditText commentEditText = (LiveEventCommentEditText) view.findViewById(R.id.live_threaded_comments_comment_view);
        ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).attachEditText(commentEditText);
        if (!(this.mPersistentState == null || this.mPersistentState.storyHolder == null || this.mCommentState == null || this.mCommentState.getFeedback() == null || this.mCommentState.getFeedback().getId() == null || this.mCommentState.getFeedback().getOwner() == null)) {
            LiveEventCommentEditTextController liveEventCommentEditTextController2 = (LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider);
            GraphQLFeedback feedback = this.mCommentState.getFeedback();
            ResultCallback resultCallback = new ResultCallback(this);
            if (((BonusButtonBase) liveEventCommentEditTextController2).mHost != null) {
                ((StickerPackFetcher) ServiceLocator2.getService(1, 25348, liveEventCommentEditTextController2.injector)).fetch(feedback.getId(), new StickerPackFetchCallback(liveEventCommentEditTextController2, feedback, resultCallback));
            }
        }
        View editText = ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).mEditText;
        if (editText != null) {
            editText.setOnTouchListener(new CommentViewTouchListener(this));
        }
        SlidingSheetController slidingSheetController = (SlidingSheetController) ServiceLocator2.getService(0, 34368, this.mScopedProvider);
        SlidingViewGroup slidingViewGroup = this.mBottomSheet;
        Preconditions.checkNotNull(slidingViewGroup);
        Dialog dialog = super.mDialog;
        Preconditions.checkNotNull(dialog);
        slidingSheetController.mSheet = slidingViewGroup;
        slidingSheetController.mDialog = dialog;
        slidingSheetController.mAttached = true;
        // The sheet has a collapsed and an expanded anchor. It opens expanded and dims the area
        // behind it to 30%.
        slidingViewGroup.setAnchors(new DialogBehavior[]{SlidingSheetController.ANCHOR_COLLAPSED, SlidingSheetController.ANCHOR_EXPANDED});
        slidingViewGroup = slidingSheetController.mSheet;
        slidingViewGroup.setOnOuterAreaClickListener(new OuterAreaClickListener(slidingSheetController));
        slidingViewGroup.setPositionChangeListener(new PositionChangeListener(slidingSheetController));
        slidingViewGroup.setStickyChild(true);
        slidingSheetController.mSheet.setCurrentAnchor(SlidingSheetController.ANCHOR_EXPANDED);
        slidingSheetController.mSheet.setDimAlpha(0.3f);
        // Collects the client ids of comments already in the list (the root added by setup) so the
        // loader treats them as known. Items without a client id are logged and left out.
        AbstractCollection newArrayList = new ArrayList();
        for (CommentItem commentItem : (List<CommentItem>) this.mComments) {
            String str = ((LiveComment) commentItem).clientId;
            if (str == null) {
                Logger2.logFormatted(LiveThreadedCommentsDialog.class.getSimpleName(), "Optimistic comment found in initial setup.  We are not equipped to handle this comment: %s", ((LiveComment) commentItem).text);
            } else {
                newArrayList.add(str);
            }
        }
        ThreadedCommentsLoader threadedCommentsLoader = (ThreadedCommentsLoader) ServiceLocator2.getService(7, 34371, this.mScopedProvider);
        LiveEventsState2 liveEventsState2 = this.mPersistentState;
        Preconditions.checkNotNull(liveEventsState2);
        CommentState commentState = this.mCommentState;
        Preconditions.checkNotNull(commentState);
        GraphQLComment graphQLComment = this.mStartingComment;
        String startingCommentId = this.mStartingCommentId;
        int i = this.mMaxComments;
        boolean suppressFetch = this.mSuppressFetch;
        List list = this.mInitialComments;
        Preconditions.checkNotNull(list);
        // The loader is reset before being configured, so values from an earlier session cannot
        // leak into this one. Setting mSetupDone last is what allows onResume to start loading.
        threadedCommentsLoader.reset();
        Preconditions.checkNotNull(liveEventsState2.feedbackData);
        threadedCommentsLoader.listener = this;
        threadedCommentsLoader.mPersistentState = liveEventsState2;
        threadedCommentsLoader.commentState = commentState;
        threadedCommentsLoader.startingComment = graphQLComment;
        threadedCommentsLoader.startingCommentId = startingCommentId;
        threadedCommentsLoader.loadLimit = i;
        threadedCommentsLoader.suppressFetch = suppressFetch;
        threadedCommentsLoader.mInitialComments.addAll(list);
        threadedCommentsLoader.knownCommentIds.addAll(newArrayList);
        threadedCommentsLoader.mSetupDone = true;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // Resize for the soft keyboard and keep it hidden on open.
            int softInputMode = window.getAttributes().softInputMode;
            // Bit arithmetic: it clears the adjust bits (0xf0) and sets 0x10, then clears the
            // state bits (0xf) and sets 3, leaving other flags untouched. For example, an incoming
            // 0x25 becomes 0x13.
            window.setSoftInputMode((softInputMode & ~0xf0 | 0x10) & ~0xf | 3);
        }
        return onCreateDialog;
    }

    /**
     * Wraps the single item in a one-element list so it follows the same sort, trim and logging
     * path as a batch.
     */
    @Override
    public final void addComment(CommentItem commentItem) {
        addComments(ArrayListFactory.of(new CommentItem[]{commentItem}));
    }

    /**
     * Appends the batch and attaches listeners, sorts the whole list, and trims it to mMaxComments
     * from the front. If no root is known yet, it then adopts one from the batch; otherwise it
     * logs the views and re-renders.
     */
    @Override
    public final void addComments(List list) {
        for (int i = 0; i < list.size(); i++) {
            CommentItem commentItem = (CommentItem) list.get(i);
            this.mComments.add(commentItem);
            if (commentItem instanceof CommentListenerAware) {
                ((CommentListenerAware) commentItem).attachListener(this);
            }
        }
        if (!this.mComments.isEmpty()) {
            CommentComparator commentComparator = this.mCommentComparator;
            commentComparator.firstInsert = this.firstInsert;
            Collections.sort(this.mComments, commentComparator);
            this.firstInsert = false;
            // Example: with a limit of 50 and 53 items, 3 are removed from indices 0 to 2. If the
            // head is not persisted, indices 1 to 3 go instead. With the limit still 0 before
            // setup, every item is dropped except a non-persisted head.
            int size = this.mComments.size() - this.mMaxComments;
            if (size > 0) {
                int i2 = 0;
                // Keep the non-persisted head comment when trimming to the limit.
                if (!((LiveComment) this.mComments.get(0)).isPersisted()) {
                    size++;
                    i2 = 1;
                }
                for (int i3 = i2; i3 < size; i3++) {
                    releaseItem((CommentItem) this.mComments.get(i3));
                }
                this.mComments.subList(i2, size).clear();
            }
        }
        boolean foundStartingComment = false;
        // The first non-persisted LiveComment in this batch becomes the root and provides the
        // reply author. The method then hands off to updateReplyUi, which does its own logging and
        // re-render.
        if (isAdded() && this.mStartingComment == null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CommentItem commentItem2 = (CommentItem) it.next();
                if ((commentItem2 instanceof LiveComment) && !((LiveComment) commentItem2).isPersisted()) {
                    this.mStartingComment = ((LiveComment) commentItem2).comment;
                    this.mReplyAuthor = ((StoryItem) commentItem2).defaultAuthor;
                    foundStartingComment = true;
                    break;
                }
            }
        }
        if (foundStartingComment) {
            updateReplyUi(this);
            return;
        }
        // After the first full logging pass, only the new batch is logged.
        if (this.mHasLoadedReplies) {
            logCommentViews(this, list);
        } else {
            this.mHasLoadedReplies = true;
            logCommentViews(this, this.mComments);
        }
        refreshHeader();
    }

    /**
     * Detaches every item before emptying the list, then re-renders the empty list.
     */
    @Override
    public final void clearComments() {
        for (CommentItem releaseItem : (List<CommentItem>) this.mComments) {
            releaseItem(releaseItem);
        }
        this.mComments.clear();
        refreshHeader();
    }

    @Override
    public final void onError() {
        reportUnsupported();
    }

    /**
     * Without a client id the comment is removed by list lookup. With one, the list is scanned
     * from the end, so removals do not shift indices not yet visited. That scan removes every
     * entry with the same client id, plus every persisted reply whose parent id equals that client
     * id.
     */
    @Override
    public final void removeComment(LiveComment liveComment) {
        if (StringUtil.isNullOrEmpty(liveComment.clientId)) {
            int indexOf = this.mComments.indexOf(liveComment);
            if (indexOf >= 0) {
                releaseItem(liveComment);
                this.mComments.remove(indexOf);
            }
        } else {
            for (int size = this.mComments.size() - 1; size >= 0; size--) {
                CommentItem commentItem = (CommentItem) this.mComments.get(size);
                if (commentItem instanceof LiveComment) {
                    LiveComment liveComment2 = (LiveComment) commentItem;
                    if (!Objects.equal(liveComment.clientId, liveComment2.clientId)) {
                        // A non-persisted entry with a different client id is kept without
                        // checking its parent.
                        if (!liveComment2.isPersisted()) {
                            continue;
                        }
                        GraphQLComment comment = liveComment2.comment;
                        if (comment == null || comment.getParentComment() == null || !Objects.equal(liveComment.clientId, liveComment2.comment.getParentComment().getId())) {
                            continue;
                        }
                    }
                    releaseItem(liveComment2);
                    this.mComments.remove(size);
                }
            }
        }
        // An emptied list returns here without a re-render, and the sheet's expanded state that is
        // read here is not used.
        if (this.mComments.isEmpty()) {
            ((SlidingSheetController) ServiceLocator2.getService(0, 34368, this.mScopedProvider)).isExpanded();
            return;
        }
        refreshHeader();
    }

    /**
     * Runs under the same lock as onStickerButtonClicked. When the sticker keyboard is visible, it
     * is dismissed, hidden with GONE and dropped, focus returns to the edit text, and the shown
     * flag is cleared.
     */
    @Override
    public final synchronized void onFocused() {
        if (this.mStickerKeyboardView != null) {
            if (this.mStickerKeyboardView.getVisibility() == 0) {
                this.mStickerKeyboardView.dismiss();
                this.mStickerKeyboardView.setVisibility(8);
                this.mStickerKeyboardView = null;
                ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).mEditText.requestFocus();
                this.mStickerKeyboardShown = false;
            }
        }
    }

    @Override
    public final int getCount() {
        return this.mComments.size();
    }

    /**
     * A call from another thread is only soft-reported and still proceeds. An empty list returns
     * null.
     */
    @Override
    public final CommentItem getLastComment() {
        if (!((ActionDispatcher3) ServiceLocator2.getService(9, 8229, this.mScopedProvider)).isOnUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getService(4, 41602, this.mScopedProvider)).softReport(LiveThreadedCommentsDialog.class.getSimpleName(), "getLastEvent() called on non UI thread");
        }
        if (this.mComments.isEmpty()) {
            return null;
        }
        List list = this.mComments;
        return (CommentItem) list.get(list.size() - 1);
    }

    /**
     * Walks from the end and collects only LiveComment items, newest first. For example, [a, b, c]
     * with 2 gives [c, b]. A count of zero or less gives an empty list.
     */
    @Override
    public final List getRecentComments(int i) {
        List arrayList = new ArrayList();
        if (i > 0) {
            for (int size = this.mComments.size() - 1; size >= 0 && arrayList.size() < i; size--) {
                if (this.mComments.get(size) instanceof LiveComment) {
                    arrayList.add((LiveComment) this.mComments.get(size));
                }
            }
        }
        return arrayList;
    }

    /**
     * A call from another thread is soft-reported but still served. An out-of-range index throws
     * from the list itself.
     */
    @Override
    public final CommentItem getComment(int i) {
        if (!((ActionDispatcher3) ServiceLocator2.getService(9, 8229, this.mScopedProvider)).isOnUiThread()) {
            ((ErrorReporter2) ServiceLocator2.getService(4, 41602, this.mScopedProvider)).softReport(LiveThreadedCommentsDialog.class.getSimpleName(), "getLiveEvent() called on non UI thread");
        }
        return (CommentItem) this.mComments.get(i);
    }

    /**
     * Returns null until the persistent state and its story holder exist. The holder's value is
     * cast to a story to read its privacy scope.
     */
    @Override
    public final GraphQLPrivacyScope getPrivacyScope() {
        LiveEventsState2 persistentState = this.mPersistentState;
        if (persistentState != null) {
            StoryHolder storyHolder = persistentState.storyHolder;
            if (storyHolder != null) {
                return ((GraphQLStory) storyHolder.value).getPrivacyScope();
            }
        }
        return null;
    }

    /**
     * Reports the call and returns false.
     */
    @Override
    public final boolean onBackPressed() {
        reportUnsupported();
        return false;
    }

    /**
     * The refresh is batched through the delayed flush rather than done immediately.
     */
    @Override
    public final void refreshState() {
        schedulePendingFlush();
    }

    @Override
    public final boolean isExpanded() {
        return ((SlidingSheetController) ServiceLocator2.getService(0, 34368, this.mScopedProvider)).isExpanded();
    }

    @Override
    public final void onCommentAdded(CommentItem commentItem) {
        addComment(commentItem);
    }

    @Override
    public final void onCommentsAdded(List list) {
        addComments(list);
    }

    /**
     * Releases and removes every comment, then re-renders.
     */
    @Override
    public final void flushPending() {
        clearComments();
    }

    /**
     * The comment is always tracked. It is accepted only when state exists and the video is live
     * or inactive; a replay, which is neither, returns false.
     */
    @Override
    public final boolean tryOptimisticUpdate(LiveComment liveComment) {
        LiveCommentUpdateEventSubscriber liveCommentUpdateEventSubscriber = (LiveCommentUpdateEventSubscriber) ServiceLocator2.getService(6, 34317, this.mScopedProvider);
        liveCommentUpdateEventSubscriber.trackOptimistic(liveComment);
        return (this.mPersistentState == null || !(this.mPersistentState.videoState.isLive || this.mPersistentState.isInactive())) ? false : ((LiveCommentUpdateEventSubscriber) ServiceLocator2.getService(6, 34317, this.mScopedProvider)).tryAcceptOptimistic(liveComment);
    }

    @Override
    public final void onCommentChanged(CommentItem commentItem, CommentItem commentItem2) {
        replaceComment(commentItem, commentItem2);
    }

    /**
     * The new client id is recorded as known so the loader does not add it again. The swap itself
     * is posted to the UI thread with the new comment first and the old one second.
     */
    @Override
    public final void onCommentReplaced(LiveComment liveComment, LiveComment liveComment2) {
        ((ThreadedCommentsLoader) ServiceLocator2.getService(7, 34371, this.mScopedProvider)).knownCommentIds.add(liveComment2.clientId);
        ((ActionDispatcher3) ServiceLocator2.getService(9, 8229, this.mScopedProvider)).post(new OptimisticUpdateRunnable(this, liveComment2, liveComment));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((DeferredRunnableHolder) ServiceLocator2.getService(2, 16764, this.mScopedProvider)).onPause();
    }

    @Override
    public final void onFocusLost() {
        onFocused();
    }

    /**
     * Sends a text-only reply, then clears focus from the edit text when it exists.
     */
    @Override
    public final void onSubmit(GraphQLTextWithEntities graphQLTextWithEntities, CommentSendTracer commentSendTracer) {
        postReply(graphQLTextWithEntities, null, commentSendTracer);
        EditText editText = ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).mEditText;
        if (editText != null) {
            getThemedContext(this);
            FocusUtil.clearFocus(editText);
        }
    }

    /**
     * The tracer starts before validation, so an invalid sticker is still reported on it. The
     * sticker id must parse as a long, or parsing throws. On success the edit text is emptied.
     */
    @Override
    public final void onStickerSelected(Sticker sticker, MediaSendOrigin mediaSendOrigin) {
        CommentSendTracer startTracer = ((CommentSendTracerFactory) ServiceLocator2.getService(11, 17377, this.mScopedProvider)).startTracer(CommentSource.LIVE_THREADED_COMMENTS_STICKER);
        if (((MediaUploadConfig) ServiceLocator2.getService(10, 9164, this.mScopedProvider)).getStickerUri(sticker) != null) {
            StickerItem stickerItem = new StickerItem(Long.parseLong(sticker.stickerId), ((MediaUploadConfig) ServiceLocator2.getService(10, 9164, this.mScopedProvider)).getStickerUri(sticker).toString());
            stickerItem.sticker = sticker;
            postReply(null, stickerItem, startTracer);
            ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).mEditText.setText("");
            return;
        }
        startTracer.reportInvalidClientState(LiveThreadedCommentsDialog.class.getSimpleName(), "Invalid sticker");
    }

    /**
     * Replaces only the first entry with the same client id and treats every entry as a
     * LiveComment. The update is the base; it copies from the existing entry, keeps the existing
     * pinned flag, and uses the update's author unless that is null. With no match, nothing
     * happens.
     */
    @Override
    public final void onCommentUpdated(LiveComment liveComment) {
        for (CommentItem commentItem : (List<CommentItem>) this.mComments) {
            LiveComment liveComment2 = (LiveComment) commentItem;
            if (Objects.equal(liveComment.clientId, liveComment2.clientId)) {
                CommentBuilder from = CommentBuilder.from(liveComment);
                from.copyFrom(liveComment2);
                from.pinned = liveComment2.pinned;
                CommentBuilder commentBuilder = from;
                commentBuilder.author = liveComment.author == null ? liveComment2.author : liveComment.author;
                replaceComment(liveComment2, from.build());
                return;
            }
        }
    }

    @Override
    public final void onCountChanged(int i) {
        reportUnsupported();
    }

    @Override
    public final void onStateChanged(CommentState commentState, LiveEventsState2 liveEventsState2) {
        reportUnsupported();
    }

    @Override
    public final void onStateIndexChanged(int i) {
        reportUnsupported();
    }

    /**
     * Runs under the dialog's lock and does nothing while a keyboard is already shown. The custom
     * keyboard layout is inflated from its stub only once, but a new sticker keyboard view is
     * added each time the keyboard opens. Both views are brought to the front and laid out, and
     * the keyboard is made VISIBLE and focused.
     */
    @Override
    public final synchronized void onStickerButtonClicked() {
        if (!this.mStickerKeyboardShown) {
            EditText editText = ((LiveEventCommentEditTextController) ServiceLocator2.getService(1, 34253, this.mScopedProvider)).mEditText;
            if (editText != null) {
                getThemedContext(this);
                FocusUtil.clearFocus(editText);
            }
            if (this.mCustomKeyboardLayout == null) {
                this.mCustomKeyboardLayout = (CustomKeyboardLayout) new DonationEntry((ViewStub) findViewById(R.id.custom_keyboard_layout)).create();
            }
            this.mStickerKeyboardView = new StickerKeyboardView(getThemedContext(this));
            this.mStickerKeyboardView.setInterface(ViewerContext2.COMMENTS);
            StickerKeyboardView stickerKeyboardView = this.mStickerKeyboardView;
            stickerKeyboardView.setStickerKeyboardListener(this);
            stickerKeyboardView.setIsDockable(false);
            StickerKeyboardPrefs prefs = this.mStickerPrefs;
            if (prefs != null) {
                stickerKeyboardView.setStickerKeyboardPrefs(prefs);
            }
            this.mCustomKeyboardLayout.addView(this.mStickerKeyboardView);
            this.mCustomKeyboardLayout.bringToFront();
            this.mStickerKeyboardView.bringToFront();
            this.mStickerKeyboardView.requestLayout();
            this.mCustomKeyboardLayout.requestLayout();
            this.mStickerKeyboardView.setVisibility(0);
            this.mStickerKeyboardView.requestFocus();
            this.mStickerKeyboardShown = true;
        }
    }

    /**
     * Swaps the item in place without sorting again, moves the listener from the old item to the
     * new one, and re-renders even when the old item is not found.
     */
    @Override
    public final void replaceComment(CommentItem commentItem, CommentItem commentItem2) {
        int indexOf = this.mComments.indexOf(commentItem);
        if (indexOf >= 0) {
            this.mComments.set(indexOf, commentItem2);
            releaseItem(commentItem);
            if (commentItem2 instanceof CommentListenerAware) {
                ((CommentListenerAware) commentItem2).attachListener(this);
            }
        }
        refreshHeader();
    }

    @Override
    public final void onCommentUpdateAccepted(LiveComment liveComment) {
        onCommentUpdated(liveComment);
    }

    /**
     * Calls the stored dismiss listener, if any, after the superclass has handled the dismiss.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener listener = this.mOnDismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }
    }

    /**
     * Always reports that posting is not allowed.
     */
    @Override
    public final boolean canPost() {
        return false;
    }

    /**
     * This composer and keyboard callback and the ones below it do nothing in this dialog.
     */
    @Override
    public final void onCloseRequested() {
    }

    @Override
    public final void onGifSelected(GiphySticker giphySticker, String str) {
    }

    @Override
    public final void onMediaSelected(String str, MediaSendOrigin mediaSendOrigin) {
    }

    @Override
    public final void onKeyboardOpened() {
    }

    @Override
    public final void onKeyboardClosed() {
    }

    @Override
    public final void setKeyboardVisibility(int i) {
    }

    @Override
    public final void onTextChanged(String str) {
    }

    /**
     * The list is synchronized and firstInsert starts true, so the first batch added is sorted
     * with the flag set.
     */
    public LiveThreadedCommentsDialog() {
        List synchronizedList = Collections.synchronizedList(new ArrayList());
        this.mComments = synchronizedList;
        this.mCommentComparator = new CommentComparator();
        this.firstInsert = true;
    }
}
