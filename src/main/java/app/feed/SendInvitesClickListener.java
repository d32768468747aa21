package app.feed;

import android.view.View;
import android.widget.Toast;

import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Send in a group's people picker: the checked people are invited to the group. On success they
 * are counted as invited, a toast says so (the first-invite toast the first time) and the picker
 * shows the suggestions again; on failure a toast says so.
 */
public final class SendInvitesClickListener extends TitleBarButtonListener {
    public final FDSPeoplePickerFragment fragment;

    public SendInvitesClickListener(FDSPeoplePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        List<String> invitees = new ArrayList<>(fragment.pickerCallbacks.selectedIds);
        if (invitees.isEmpty()) {
            return;
        }
        fragment.memberInviteHelper.sendInvites(fragment.groupId, invitees, fragment.source, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                fragment.invitedCount += invitees.size();
                fragment.invitesSent = true;
                fragment.pickerCallbacks.selectedIds.removeAll(invitees);
                if (fragment.getContext() == null) {
                    return;
                }
                String message = fragment.showFirstInviteToast ? fragment.firstInviteToastMessage : fragment.inviteSuccessMessage;
                fragment.showFirstInviteToast = false;
                Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                GroupsSurfaceBinder binder = (GroupsSurfaceBinder) ServiceLocator2.getService(1, 16670, fragment.scope);
                binder.refresh();
            }

            @Override
            public void onFailure(Throwable t) {
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), fragment.inviteFailureMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
