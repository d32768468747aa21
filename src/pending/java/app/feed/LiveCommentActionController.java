/*
 * Builds the action sheet for a single live comment and keeps cached comments in step with host
 * changes. populateActionSheet resolves an ActionSheetHolder and its helpers through
 * ServiceLocator2 and fills a header with the author's avatar and name. It then tests each
 * possible action in a fixed order (make host, revoke host, like, block, delete, report, page ban,
 * stream ban, timeout, report to admin, report to moderator, mute, pin or unpin) and adds an item
 * wired to its own listener for each one that passes. Most listeners share one
 * CommentModerationUpdater that wraps this controller, and through it they call
 * updateCommentFlags, which rewrites the comments held by the subscribers in mCommentListRefs.
 */
package app.feed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.facecast.display.liveevent.comment.LiveCommentLikeHelper;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.user.model.UserKey;
import com.facebook.user.tiles.UserTileView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for all live comment actions.
 */
public final class LiveCommentActionController {
  /**
   * Static preference key extended from PrefKeys.ROOT, so every instance shares the same key.
   */
  public static final PrefKey sPinTooltipShownKey =
      (PrefKey) PrefKeys.ROOT.extend("broadcast_comment_pinning_tool_tip_has_shown");

  // Controllers
  public LivingRoomBaseController mPinnedState;
  /**
   * Starts empty in the constructor. updateCommentFlags walks every entry and skips any whose
   * get() returns null.
   */
  public final List<CommentSubscriber> mCommentListRefs;

  public LiveEventsTickerController mPresenter;

  /**
   * Scope handed to ServiceLocator2.get when dismissActionSheet and populateActionSheet look up
   * the ActionSheetHolder and VideoPlaybackController.
   */
  public ScopedProvider2 mServiceScope;

  /**
   * Shared by every getInstance call. It is only read and written while the class lock is held.
   */
  public static SingletonHolder sInstanceHolder;

  public LiveCommentActionController(InjectorContext context) {
    this.mServiceScope = new ScopedProvider2(7, context);
    this.mCommentListRefs = new ArrayList<CommentSubscriber>();
  }

  /**
   * The class lock serializes lookups, so concurrent callers cannot each build a controller for
   * the same holder.
   */
  public static final LiveCommentActionController getInstance(InjectorContext context) {
    synchronized (LiveCommentActionController.class) {
      sInstanceHolder =
          SingletonHolder.obtain(sInstanceHolder);

      try {
        // A new controller is built only when prepare(context) returns true, and it uses the
        // holder's scoped injector rather than the caller's context. Otherwise the stored A00 is
        // returned as is.
        if (sInstanceHolder.prepare(context)) {
          InjectorContext injectorContext = (InjectorContext) sInstanceHolder.getScopedInjector();
          sInstanceHolder.A00 =
              new LiveCommentActionController(injectorContext);
        }
        return (LiveCommentActionController) sInstanceHolder.A00;
      }
      finally {
        // Runs in finally, so the holder is released even when building the controller throws.
        sInstanceHolder.release();
      }
    }
  }

  /**
   * Nulls mDialog after dismissing, so a repeated call skips the dialog. The hide call on
   * VideoPlaybackController runs whether or not a dialog was open.
   */
  public final void dismissActionSheet() {
    final ActionSheetHolder actionSheetHolder = (ActionSheetHolder) ServiceLocator2.get(5, 34275, this.mServiceScope);
    Dialog dialog2 = actionSheetHolder.mDialog;
    if (dialog2 != null) {
      dialog2.dismiss();
      actionSheetHolder.mDialog = null;
    }
    ((VideoPlaybackController) ServiceLocator2.get(4, 33274, this.mServiceScope)).hide();
  }

  /**
   * Must run with a comment that has an author, because the header reads the author's id and name
   * without a null check. Items appear in the order their blocks run, and the listener of each
   * item receives the state captured here.
   */
  public final void populateActionSheet(final LiveComment liveComment, final CommentState commentState, final LiveEventsState2 liveEventsState2) {
    final ActionSheetHolder actionSheetHolder = (ActionSheetHolder) ServiceLocator2.get(5, 34275, this.mServiceScope);
    // A single updater wraps this controller and is shared by the item listeners, which reach
    // updateCommentFlags through it.
    final CommentModerationUpdater controller = new CommentModerationUpdater(this);
    // Read once, so the delete and pin items both use the pinned state as it stood when the sheet
    // was built. A null value removes every pin item further down.
    LivingRoomBaseController mPinnedState = this.mPinnedState;
    ((CommentPermissionChecker) ServiceLocator2.get(3, 34278, actionSheetHolder.mScope)).mViewer = commentState.mViewer;
    // Both the sheet and the header inflation use the Context resolved from the holder's scope.
    final NotifDialogController actionSheet = ((APAProviderShape0S0000000) ServiceLocator2.get(0, 42193, actionSheetHolder.mScope)).A0J((Context) ServiceLocator2.get(2, 8222, actionSheetHolder.mScope));
    final Context context = (Context) ServiceLocator2.get(2, 8222, actionSheetHolder.mScope);
    CommentAuthor author = ((StoryItem) liveComment).mAuthor;
    String auth = author.id;
    String authName = author.name;
    View head = LayoutInflater.from(context).inflate(R.layout.facecast_action_sheet_header, null, false);
    UserKey userKey = UserKey.fromId(auth);
    UserTileView userTileView = (UserTileView) head.findViewById(R.id.live_event_view_avatar);
    userTileView.setParams(UserTileParamsFactory.forUser(userKey));
    BetterTextView betterTextView = (BetterTextView) head.findViewById(R.id.header_description);
    // The name is rendered through Html.fromHtml for display, while the content description keeps
    // the raw string.
    betterTextView.setText(Html.fromHtml(authName));
    betterTextView.setContentDescription(authName);
    actionSheet.setHeaderView(head);

    // Offer to make the comment author a host of the living room.
    final CommentActionDispatcher commentActionDispatcher = (CommentActionDispatcher) ServiceLocator2.get(15, 34284, actionSheetHolder.mScope);
    Object hostVideoModel = commentState.mVideoModel;
    // Make host needs a video model with a non-null A3L(17) value and a true A3h(5) flag. The
    // revoke block below tests flag 9 instead.
    if (hostVideoModel != null && GSTModelShape1S0000000.A3L((ModelValue) hostVideoModel, 17) != null && GSTModelShape1S0000000.A3h((ModelValue) hostVideoModel, 5)) {
      ViewerInfo viewer = commentState.mViewer;
      CommentAuthor commentAuthor = ((StoryItem) liveComment).mAuthor;
      if (commentAuthor != null) {
        String userId = commentAuthor.id;
        // Skips an empty author id and the viewer's own comment. The item is added only when the
        // author can become host and is not host yet, which is the opposite of the revoke test, so
        // at most one of the two items shows.
        if (!TextUtils.isEmpty(userId) && !Objects.equal(userId, viewer.getUserId()) && liveComment.mCanBeHost && !liveComment.mIsHost) {
          // The label is formatted with the author's name.
          ActionItem item = actionSheet.add(((ActionSheetMenu) actionSheet).mContext.getResources().getString(R.string.facecast_living_room_make_person_host, ((StoryItem) liveComment).mAuthor.name));
          item.setIconRes(R.drawable.fb_ic_play_circle_outline_24);
          // The listener receives the author's user id, not a comment id.
          item.mClickListener = new MakeHostMenuItemListener(commentActionDispatcher, commentState, userId, controller);
        }
      }
    }

    // Offer to revoke the host role from the comment author.
    final RevokeHostAction revokeHostAction = (RevokeHostAction) ServiceLocator2.get(16, 34286, actionSheetHolder.mScope);
    Object revokeVideoModel = commentState.mVideoModel;
    if (revokeVideoModel != null && GSTModelShape1S0000000.A3L((ModelValue) revokeVideoModel, 17) != null && GSTModelShape1S0000000.A3h((ModelValue) revokeVideoModel, 9)) {
      ViewerInfo viewer = commentState.mViewer;
      CommentAuthor commentAuthor = ((StoryItem) liveComment).mAuthor;
      if (commentAuthor != null) {
        String userId = commentAuthor.id;
        // Revoke is offered only when the author is host and can no longer be made host, which
        // matches the flags that MakeHostMenuItemListener writes (canBeHost false, isHost true).
        if (!TextUtils.isEmpty(userId) && !Objects.equal(userId, viewer.getUserId()) && !liveComment.mCanBeHost && liveComment.mIsHost) {
          ActionItem actionItem = actionSheet.add(((ActionSheetMenu) actionSheet).mContext.getResources().getString(R.string.facecast_living_room_revoke_host_from_person, ((StoryItem) liveComment).mAuthor.name));
          actionItem.setIconRes(R.drawable.fb_ic_play_circle_outline_24);
          actionItem.mClickListener = new RevokeHostMenuItemListener(revokeHostAction, commentState, userId, controller);
        }
      }
    }

    // Like is hidden when the state disables likes, when the comment has no GraphQL model, or when
    // the comment is still pending.
    boolean showLike = false;
    if (!commentState.isLikeDisabled()) {
      GraphQLComment likedComment = liveComment.mComment;
      if (likedComment != null && !liveComment.mIsPending) {
        GraphQLFeedback feedback = likedComment.ADb();
        // Besides canLike, this needs non-null feedback with a non-null AE0() value.
        showLike = FeedbackHelper.canLike(feedback) && feedback != null && feedback.AE0() != null;
      }
    }
    if (showLike) {
      LiveCommentLikeHelper likeHelper = (LiveCommentLikeHelper) ServiceLocator2.get(4, 34282, actionSheetHolder.mScope);
      // The label depends only on the total count. With 3 likes the item reads unlike, and with 0
      // it reads like.
      int likeText = liveComment.getLikeCount() > 0 ? R.string.live_comment_unlike_text : R.string.live_comment_like_text;
      ActionItem actionItem = actionSheet.add(((Context) ServiceLocator2.get(2, 8222, likeHelper.A01)).getResources().getString(likeText));
      actionItem.setIconRes(R.drawable.fb_ic_like_24);
      actionItem.mClickListener = new LikeMenuItemListener(likeHelper, liveComment);
    }

    // Blocking is offered only for comments by someone other than the viewer.
    CommentPermissionChecker permissionChecker = (CommentPermissionChecker) ServiceLocator2.get(3, 34278, actionSheetHolder.mScope);
    GraphQLComment blockedComment = liveComment.mComment;
    boolean showBlock = false;
    // Blocking needs AE0() to be true on the comment, the permission checker not to be disabled,
    // and the comment not to be pending.
    if (blockedComment != null && blockedComment.AE0() && !permissionChecker.mDisabled && !liveComment.mIsPending) {
      GraphQLActor actor = blockedComment.ADV();
      // Compares the actor id with the viewer's actor id held by the checker (set near the top of
      // this method), so the viewer's own comments never get a block item.
      if (actor != null && actor.ADj() != null && !actor.ADj().equals(permissionChecker.mViewer.getActorId())) {
        showBlock = true;
      }
    }
    if (showBlock) {
      CommentBlocker blocker = (CommentBlocker) ServiceLocator2.get(7, 34277, actionSheetHolder.mScope);
      ActionItem actionItem = actionSheet.add(((Context) ServiceLocator2.get(0, 8222, blocker.mScope)).getResources().getString(R.string.live_comment_block_text, ((StoryItem) liveComment).mAuthor.name));
      actionItem.setIconRes(R.drawable.fb_ic_friend_block_24);
      actionItem.mClickListener = new BlockCommentListener(blocker, controller, liveComment);
    }

    // canDelete alone decides whether delete is offered. The delete listener also receives the
    // pinned state, the story id and the events state.
    if (((CommentPermissionChecker) ServiceLocator2.get(3, 34278, actionSheetHolder.mScope)).canDelete(liveComment)) {
      CommentDeleter deleter = (CommentDeleter) ServiceLocator2.get(8, 34279, actionSheetHolder.mScope);
      String storyId = commentState.mStoryId;
      ActionItem actionItem = actionSheet.add(((Context) ServiceLocator2.get(1, 8222, deleter.mScope)).getString(R.string.live_comment_delete_text));
      actionItem.setIconRes(R.drawable.fb_ic_trash_24);
      actionItem.mClickListener = new DeleteCommentListener(deleter, liveComment, mPinnedState, storyId, liveEventsState2, controller);
    }

    CommentPermissionChecker permissionChecker2 = (CommentPermissionChecker) ServiceLocator2.get(3, 34278, actionSheetHolder.mScope);
    // Report appears only when delete does not, so a comment never gets both items, and pending
    // comments get neither.
    if (!liveComment.mIsPending && !permissionChecker2.canDelete(liveComment)) {
      LiveCommentsProvider commentsProvider = (LiveCommentsProvider) ServiceLocator2.get(10, 34291, actionSheetHolder.mScope);
      // A gatekeeper flag chooses between two labels and icons for the same report listener.
      boolean supportFlow = ((GatekeeperStore) ServiceLocator2.get(0, 41690, commentsProvider.mScope)).getBoolean(2306125179975173104L);
      Context reportContext = (Context) ServiceLocator2.get(1, 8222, commentsProvider.mScope);
      // When the flag is true, the item uses the find-support-or-report text with the feedback
      // icon. When it is false, it uses the plain report text with the report icon.
      int reportText = supportFlow ? R.string.ufiservices_find_support_or_report_comment_frx : R.string.ufiservices_report_comment;
      String reportTitle = reportContext.getString(reportText);
      int reportIcon = supportFlow ? R.drawable.fb_ic_feedback_24 : R.drawable.fb_ic_report_24;
      ActionItem actionItem = actionSheet.add(reportTitle);
      actionItem.mClickListener = new ReportCommentListener(commentsProvider, liveComment, controller);
      actionItem.setIconRes(reportIcon);
    }

    ((UserBanHelper) ServiceLocator2.get(11, 34287, actionSheetHolder.mScope)).mLiveEventsState = liveEventsState2;
    // Each of the three ban-style blocks needs canModerate and an absent video model, so none of
    // them appear when the make-host and admin-report items can.
    if (ActionSheetHolder.canModerate(actionSheetHolder, commentState) && commentState.mVideoModel == null) {
      String pageOwnerId = ActionSheetHolder.getPageId(commentState);
      UserBanHelper banHelper = (UserBanHelper) ServiceLocator2.get(11, 34287, actionSheetHolder.mScope);
      String storyId = commentState.mStoryId;
      // Page ban also needs a page id and canBan for this story and comment.
      if (pageOwnerId != null && UserBanHelper.canBan(storyId, liveComment)) {
        String banAction;
        // The current ban flag picks the action string given to the listener. A comment already
        // banned from the page yields UNDO_BAN.
        if (liveComment.mIsBannedFromPage) {
          banAction = "UNDO_BAN";
        } else {
          banAction = "BAN";
        }
        // The action string selects a matching title and description pair. BAN gives the ban
        // strings, and UNDO_BAN gives the unban strings.
        boolean isBan = banAction.equals("BAN");
        int titleRes = isBan ? R.string.ufiservices_ban_user_from_page : R.string.ufiservices_unban_user_from_page;
        String title = ((Context) ServiceLocator2.get(0, 8222, banHelper.mScope)).getString(titleRes);
        Resources resources = ((Context) ServiceLocator2.get(0, 8222, banHelper.mScope)).getResources();
        int descriptionRes = isBan ? R.string.ufiservices_ban_user_from_page_description : R.string.ufiservices_unban_user_from_page_description;
        String description = resources.getString(descriptionRes);
        String authorId = ((StoryItem) liveComment).mAuthor.id;
        ActionItem actionItem = actionSheet.add(title);
        actionItem.mClickListener = new BanPageUserListener(banHelper, liveEventsState2, liveComment, banAction, pageOwnerId, authorId, controller);
        actionItem.setIconRes(R.drawable.fb_ic_friend_block_outline_24);
        actionItem.setDescription(description);
      }
    }
    // The same shape as the page-ban block, but keyed on the stream id and mIsBannedFromStream,
    // with BanStreamUserListener as the listener.
    if (ActionSheetHolder.canModerate(actionSheetHolder, commentState) && commentState.mVideoModel == null) {
      ActionSheetHolder.getPageId(commentState);
      UserBanHelper banHelper = (UserBanHelper) ServiceLocator2.get(11, 34287, actionSheetHolder.mScope);
      String streamId = commentState.mStreamId;
      String storyId = commentState.mStoryId;
      if (streamId != null && UserBanHelper.canBan(storyId, liveComment)) {
        String banAction;
        if (liveComment.mIsBannedFromStream) {
          banAction = "UNDO_BAN";
        } else {
          banAction = "BAN";
        }
        boolean isBan = banAction.equals("BAN");
        int titleRes = isBan ? R.string.ufiservices_ban_user_from_stream : R.string.ufiservices_unban_user_from_stream;
        String title = ((Context) ServiceLocator2.get(0, 8222, banHelper.mScope)).getString(titleRes);
        Resources resources = ((Context) ServiceLocator2.get(0, 8222, banHelper.mScope)).getResources();
        int descriptionRes = isBan ? R.string.ufiservices_ban_user_from_stream_description : R.string.ufiservices_unban_user_from_stream_description;
        String description = resources.getString(descriptionRes);
        String authorId = ((StoryItem) liveComment).mAuthor.id;
        ActionItem actionItem = actionSheet.add(title);
        actionItem.mClickListener = new BanStreamUserListener(banHelper, liveEventsState2, liveComment, banAction, streamId, authorId, controller);
        actionItem.setIconRes(R.drawable.fb_ic_friend_block_outline_24);
        actionItem.setDescription(description);
      }
    }
    // The timeout block reuses the BAN and UNDO_BAN strings, decided by mIsTimedOut, with timeout
    // labels and a clock icon.
    if (ActionSheetHolder.canModerate(actionSheetHolder, commentState) && commentState.mVideoModel == null) {
      ActionSheetHolder.getPageId(commentState);
      UserBanHelper banHelper = (UserBanHelper) ServiceLocator2.get(11, 34287, actionSheetHolder.mScope);
      String streamId = commentState.mStreamId;
      String storyId = commentState.mStoryId;
      if (streamId != null && UserBanHelper.canBan(storyId, liveComment)) {
        String banAction;
        if (liveComment.mIsTimedOut) {
          banAction = "UNDO_BAN";
        } else {
          banAction = "BAN";
        }
        boolean isBan = banAction.equals("BAN");
        int titleRes = isBan ? R.string.ufiservices_timeout_user_from_stream : R.string.ufiservices_undo_timeout_user_from_stream;
        String title = ((Context) ServiceLocator2.get(0, 8222, banHelper.mScope)).getString(titleRes);
        Resources resources = ((Context) ServiceLocator2.get(0, 8222, banHelper.mScope)).getResources();
        int descriptionRes = isBan ? R.string.ufiservices_timeout_user_from_stream_description : R.string.ufiservices_undo_timeout_user_from_stream_description;
        String description = resources.getString(descriptionRes);
        String authorId = ((StoryItem) liveComment).mAuthor.id;
        ActionItem actionItem = actionSheet.add(title);
        actionItem.mClickListener = new TimeoutUserListener(banHelper, liveEventsState2, liveComment, banAction, streamId, authorId, controller);
        actionItem.setIconRes(R.drawable.fb_ic_clock_outline_24);
        actionItem.setDescription(description);
      }
    }

    // Report to admin needs a non-pending comment whose model has the AFO(139) flag set.
    boolean showReportToAdmin = false;
    if (!liveComment.mIsPending) {
      GraphQLComment adminComment = liveComment.mComment;
      if (adminComment != null) {
        GQLTypeModelWTreeShape1S0000000 commentModel = adminComment.ADj();
        if (commentModel != null && commentModel.AFO(139)) {
          showReportToAdmin = true;
        }
      }
    }
    if (showReportToAdmin) {
      LiveCommentsProvider adminReporter = (LiveCommentsProvider) ServiceLocator2.get(10, 34291, actionSheetHolder.mScope);
      Object adminVideoModel = commentState.mVideoModel;
      // It also needs a video model with a non-null A3L(17) value, the same precondition as make
      // host.
      if (adminVideoModel != null && GSTModelShape1S0000000.A3L((ModelValue) adminVideoModel, 17) != null) {
        ActionItem actionItem = actionSheet.add(((Context) ServiceLocator2.get(1, 8222, adminReporter.mScope)).getString(R.string.report_comment_to_admin));
        actionItem.mClickListener = new ReportToAdminListener(adminReporter, commentState, liveComment, controller);
        actionItem.setIconRes(R.drawable.fb_ic_report_24);
      }
    }

    boolean showReportToModerator = false;
    // Report to moderator needs moderators enabled, no video model, and a non-pending comment with
    // both AE0() and AE1() false.
    if (commentState.mModeratorsEnabled && commentState.mVideoModel == null) {
      GraphQLComment moderatedComment = liveComment.mComment;
      if (moderatedComment != null && !moderatedComment.AE0() && !liveComment.mComment.AE1()) {
        showReportToModerator = !liveComment.mIsPending;
      }
    }
    if (showReportToModerator) {
      LiveCommentsProvider moderatorReporter = (LiveCommentsProvider) ServiceLocator2.get(10, 34291, actionSheetHolder.mScope);
      // The item is added only when the events state passes StoryAttachmentChecker.isEligible.
      if (StoryAttachmentChecker.isEligible(liveEventsState2)) {
        ActionItem actionItem = actionSheet.add(((Context) ServiceLocator2.get(1, 8222, moderatorReporter.mScope)).getString(R.string.report_comment_to_moderator));
        actionItem.mClickListener = new ReportToModeratorListener(moderatorReporter, liveComment);
        actionItem.setIconRes(R.drawable.fb_ic_badge_moderator_outline_24);
      }
    }

    // Mute needs a non-pending comment whose model has AFO(113) set.
    boolean showMute = false;
    if (!liveComment.mIsPending) {
      GraphQLComment mutedComment = liveComment.mComment;
      if (mutedComment != null) {
        GQLTypeModelWTreeShape1S0000000 commentModel = mutedComment.ADj();
        if (commentModel != null && commentModel.AFO(113)) {
          showMute = true;
        }
      }
    }
    if (showMute) {
      MuteCommentHelper muteHelper = (MuteCommentHelper) ServiceLocator2.get(12, 34288, actionSheetHolder.mScope);
      // The model is read again because the earlier local was scoped to the test block.
      GQLTypeModelWTreeShape1S0000000 commentModel = liveComment.mComment == null ? null : liveComment.mComment.ADj();
      if (commentModel != null) {
        // AFO(379) selects the label. When it is true, the item offers unmute, and otherwise it
        // offers mute.
        int muteText = commentModel.AFO(379) ? R.string.unmute_menu_action : R.string.mute_menu_action;
        ActionItem actionItem = actionSheet.add(((Context) ServiceLocator2.get(1, 8222, muteHelper.mScope)).getString(muteText));
        actionItem.mClickListener = new MuteCommentListener(muteHelper, commentModel, liveComment);
        actionItem.setIconRes(R.drawable.fb_ic_stop_24);
      }
    }

    PinCommentHelper pinHelper = (PinCommentHelper) ServiceLocator2.get(5, 34289, actionSheetHolder.mScope);
    boolean canPin = false;
    // Pinning needs a non-pending comment with non-empty text.
    if (!liveComment.mIsPending && !TextUtils.isEmpty(liveComment.mText)) {
      // A broadcaster who can pin comments qualifies directly. Anyone else needs a pinnable
      // comment in a living room that is not a replay, with flag 2 set on the snapshot of the
      // events state.
      if (commentState.isBroadcaster() && commentState.mCanPinComments) {
        canPin = true;
      } else {
        GraphQLComment pinComment = liveComment.mComment;
        boolean pinnable = pinComment != null && pinComment.ADn() != null && liveComment.mComment.ADn().AFO(527);
        if (pinnable && !commentState.isReplay() && commentState.isLivingRoom()) {
          canPin = liveEventsState2 != null
              && liveEventsState2.mSnapshot != null
              && GSTModelShape1S0000000.A3h((ModelValue) liveEventsState2.mSnapshot.mModel, 2);
        }
      }
    }
    // Any pin result is ignored when no pinned state was captured.
    if (canPin && mPinnedState != null) {
      // 1 offers pinning, -1 unpinning the already pinned comment, 0 neither.
      int pinAction = 1;
      // When canPin() is false, pinning is still offered if the pinned state's own events snapshot
      // has flag 2 set. Otherwise pinAction drops to 0 and no pin item is added.
      if (!mPinnedState.canPin()) {
        LiveEventsState2 pinnedEventsState = mPinnedState.mLiveEventsState;
        boolean livingRoomPinning = pinnedEventsState != null
            && pinnedEventsState.mSnapshot != null
            && GSTModelShape1S0000000.A3h((ModelValue) pinnedEventsState.mSnapshot.mModel, 2);
        if (!livingRoomPinning) {
          pinAction = 0;
        }
      }
      if (pinAction == 1) {
        LiveComment pinnedComment = mPinnedState.mPinnedComment;
        // If the pinned comment has the same id, the item becomes unpin. For example, pinned id
        // "a" and comment id "a" give -1, while pinned id "a" and comment id "b" keep 1.
        if (pinnedComment != null && TextUtils.equals(pinnedComment.mId, liveComment.mId)) {
          pinAction = -1;
        }
      }
      if (pinAction == 1) {
        ActionItem item = actionSheet.add(R.string.live_comment_pin_text);
        item.setIconRes(R.drawable.fb_ic_pushpin_24);
        item.mClickListener = new PinCommentListener(pinHelper, mPinnedState, liveComment);
      } else if (pinAction == -1) {
        ActionItem item = actionSheet.add(R.string.live_comment_unpin_text);
        item.setIconRes(R.drawable.fb_ic_pushpin_24);
        item.mClickListener = new UnpinCommentListener(pinHelper, mPinnedState, liveComment);
      }
    }
    ((ActionDispatcher3) ServiceLocator2.get(14, 17025, actionSheetHolder.mScope)).post(new ActionSheetDismissListener(actionSheetHolder, actionSheet));
  }

  // Rebuilds every cached comment of the given user whose host flags differ.
  public final void updateCommentFlags(String userId, boolean isCommentHost, boolean isCommentPromoted) {
    // Walks every subscriber and every item, so all cached copies written by the given user are
    // updated.
    for (CommentSubscriber wrappedSubscriber : this.mCommentListRefs) {
      CommentCache commentCache = (CommentCache) wrappedSubscriber.get();
      if (commentCache == null) continue;
      int n = commentCache.getCount();
      for (int i = 0; i < n; ++i) {
        CommentItem commentItem = commentCache.getItem(i);
        // Only LiveComment items carry host flags. Other items are left untouched.
        if (!(commentItem instanceof LiveComment)) continue;
        LiveComment liveComment = (LiveComment) commentItem;
        // Skips comments by other users and comments whose flags already match. For example, a
        // comment with mIsHost false and mCanBeHost true, updated with (id, false, true), differs
        // and is rebuilt.
        if (!Objects.equal(((StoryItem) liveComment).mAuthor.id, userId) || liveComment.mIsHost == isCommentPromoted && liveComment.mCanBeHost == isCommentHost) continue;
        CommentBuilder builder = CommentBuilder.from(liveComment);
        // isCommentHost is written to canBeHost, and isCommentPromoted is written to isHost.
        builder.canBeHost = isCommentHost;
        builder.isHost = isCommentPromoted;
        LiveComment newComment = builder.build();
        CommentUpdateListener listener = liveComment.mUpdateListener;
        // The rebuilt comment reaches the cache only through the old comment's update listener.
        // When no listener is set, that item stays as it was.
        if (listener == null) continue;
        listener.onCommentUpdated(liveComment, newComment);
      }
    }
  }
}
