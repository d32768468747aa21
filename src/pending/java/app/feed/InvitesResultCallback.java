/*
 * Handles one invites lookup for a page of the add-friends fragment. A result with a positive
 * cursor starts another loadInvites call for the same page, carrying that cursor. Otherwise, each
 * returned invite's record id is matched to a phonebook contact in contactsById, and an
 * InvitableContactAdapter is stored for it under that id. Every path that does not continue,
 * including a null result and a service failure, ends with finishLoading for the page.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.growth.contactimporter.invitableadapter.InvitableContactAdapter;
import com.facebook.growth.protocol.FriendFinderMethod$Result;
import com.facebook.growth.protocol.FriendFinderMethod$Result$Invites;
import com.facebook.ipc.model.FacebookPhonebookContact;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InvitesResultCallback extends BaseOperationCallback {
    public final FriendFinderAddFriendsFragment fragment;
    /**
     * The page number is passed to follow-up loadInvites calls and to finishLoading.
     */
    public final int page;

    public InvitesResultCallback(FriendFinderAddFriendsFragment friendFinderAddFriendsFragment, int i) {
        this.fragment = friendFinderAddFriendsFragment;
        this.page = i;
    }

    @Override
    public final void onInvitesLoaded(Object obj) {
        OperationResult operationResult = (OperationResult) obj;
        // A null OperationResult is treated like a null result and leads straight to
        // finishLoading.
        FriendFinderMethod$Result friendFinderMethod$Result = operationResult == null ? null : (FriendFinderMethod$Result) operationResult.getResult();
        if (friendFinderMethod$Result != null && friendFinderMethod$Result.mCursor > 0) {
            // A positive cursor means more invites remain: request the next batch.
            FriendFinderAddFriendsFragment.loadInvites(this.fragment, null, friendFinderMethod$Result.mCursor, this.page);
        } else if (friendFinderMethod$Result != null) {
            Iterator iterator = ImmutableList.copyOf(friendFinderMethod$Result.mInvites).iterator();
            while (iterator.hasNext()) {
                long j = ((FriendFinderMethod$Result$Invites) iterator.next()).mRecordId;
                // Record ids are expected to match contacts that PhonebookReadTask put into
                // contactsById.
                FacebookPhonebookContact facebookPhonebookContact = (FacebookPhonebookContact) this.fragment.contactsById.get(j);
                // An adapter is stored only when StringUtil.areEqual finds that the contact's name
                // field differs from its display name.
                if (!StringUtil.areEqual(facebookPhonebookContact.name, facebookPhonebookContact.getDisplayName())) {
                    this.fragment.invitableAdapters.put(j, new InvitableContactAdapter(facebookPhonebookContact));
                }
            }
            FriendFinderAddFriendsFragment.finishLoading(this.fragment, this.page);
        } else {
            FriendFinderAddFriendsFragment.finishLoading(this.fragment, this.page);
        }
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        FriendFinderAddFriendsFragment.finishLoading(this.fragment, this.page);
    }
}
