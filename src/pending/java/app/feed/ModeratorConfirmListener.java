/*
 * Dialog button handler that applies a member role change. It reads the handler, user id and name
 * from the popup arguments and takes the group id and controller from the handler. It then calls
 * updateMemberRole with success and failure callbacks bound to that controller.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.groups.memberlist.MemberListRowSelectionHandler;

public final class ModeratorConfirmListener implements DialogInterface.OnClickListener {
    public final ModeratorPopupArgs moderatorArgs;

    public ModeratorConfirmListener(ModeratorPopupArgs moderatorArgs) {
        this.moderatorArgs = moderatorArgs;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final ModeratorPopupArgs args = this.moderatorArgs;

        final MemberListRowSelectionHandler handler = args.handler;

        final ModeratorController controller = handler.A09;

        final String groupId = handler.A0D;
        final String userId = args.userId;
        final String name = args.name;
        controller.memberMutator.updateMemberRole(groupId, userId, name,
                new ModeratorSuccessCallback(controller),
                new ModeratorFailureCallback(controller), null);
    }
}
