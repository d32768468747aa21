package app.feed;

import com.facebook.groups.admin.spamcleaner.MemberBlockDialogFragment;
import com.facebook.litho.LithoView;

/**
 * The block-member sheet's confirm action: hands the group and member to the callback the sheet
 * was given (its host blocks the member) and closes the sheet.
 */
public final class BlockActionListener {
    public final MemberBlockDialogFragment fragment;
    public final LithoView view;

    public BlockActionListener(MemberBlockDialogFragment fragment, LithoView view) {
        this.fragment = fragment;
        this.view = view;
    }

    public void onBlockClicked() {
        if (fragment.callback != null) {
            fragment.callback.onBlockConfirmed(fragment.groupId, fragment.memberId);
        }
        fragment.dismissAllowingStateLoss();
    }
}
