/*
 * Click listener for the share sheet's overflow button that builds and shows a popup menu for its
 * ShareBottomSheet. Each click inflates a fresh menu and makes the sheet its item listener, so
 * choices land in ShareBottomSheet.onMenuItemClick. It then hides entries that do not apply to
 * this post and shows the popup with icons forced visible.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;

public final class OverflowMenuClickListener2 implements View.OnClickListener {
    public final ShareBottomSheet owner;

    public OverflowMenuClickListener2(ShareBottomSheet shareBottomSheet) {
        this.owner = shareBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ShareBottomSheet shareBottomSheet = this.owner;
        OverflowPopupMenu popupMenu = new OverflowPopupMenu(shareBottomSheet.getContext(), view);
        new ShareMenuInflater(popupMenu.context).inflate(R.menu.menu_share_more, popupMenu.menu);
        popupMenu.itemClickListener = shareBottomSheet;
        FeedItemModel feedItemModel = shareBottomSheet.shareState;
        ComposerState composerState = shareBottomSheet.featureGate;
        boolean z = false;
        // Remix stays visible if any one check passes: a remix source exists; or eligibility, flag
        // 825 and a non-empty gif list; or eligibility, flag 826 and a non-empty template list. A
        // null list counts as empty.
        if (feedItemModel.getRemixSource(composerState) != null) {
            z = true;
        } else if ((composerState.isEligible() && ((GatekeeperStore3) ServiceLocator2.get(1, 8227, composerState.scope)).getBoolean(825, false)) && (feedItemModel.gifs != null ? !feedItemModel.gifs.isEmpty() : false)) {
            z = true;
        } else if ((composerState.isEligible() && ((GatekeeperStore3) ServiceLocator2.get(1, 8227, composerState.scope)).getBoolean(826, false)) && (feedItemModel.templates == null ? false : !feedItemModel.templates.isEmpty())) {
            z = true;
        }
        if (!z) {
            popupMenu.menu.findItem(R.id.action_remix).setVisible(false);
        }
        ProfileStore profileStore = shareBottomSheet.sessionUser;
        FeedItemModel feedItemModel2 = shareBottomSheet.shareState;
        String userId;
        boolean isOwnPost;
        // Report is hidden only when a known user id equals the post owner's id; a null store or
        // user id keeps it.
        if (profileStore != null && (userId = profileStore.getUserId()) != null) {
            isOwnPost = userId.equals(feedItemModel2.getOwnerId());
        } else {
            isOwnPost = false;
        }
        if (isOwnPost) {
            popupMenu.menu.findItem(R.id.action_report).setVisible(false);
        }
        MenuPopupController popupController = new MenuPopupController(shareBottomSheet.getContext(), popupMenu.menu, view, false, R.attr.popupMenuStyle, 0);
        // Force-show is set on the controller, and also on its popup view when one exists.
        popupController.forceShowIcon = true;
        MenuPopupView popupView = popupController.popup;
        if (popupView != null) {
            popupView.setForceShowIcon(true);
        }
        popupController.show();
    }
}
