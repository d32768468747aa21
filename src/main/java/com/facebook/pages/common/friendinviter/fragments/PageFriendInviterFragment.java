/*
 * Lets a user invite friends to like a page, with the page id read in A1N keying both the friend
 * fetch and the invite send. fetchFriendsToInvite starts the friends_you_may_invite operation and
 * maps its result through FetchFriendsResultFunction. sendInvites hides the keyboard, shows a
 * progress dialog, starts send_page_like_invite with the selected ids and passes the future to
 * SendPageLikeInviteCallback. Every friend may be selected. A1N must run first, since both
 * operations use the factory, executor and injector it assigns.
 */
package com.facebook.pages.common.friendinviter.fragments;

import app.feed.InjectorContext;
import app.feed.BaseFragment;
import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.ActionDispatcher3;
import app.feed.ColorResolver3;
import app.feed.ExecutorProvider;
import app.feed.FetchFriendsResultFunction;
import app.feed.FocusUtil;
import app.feed.FriendInviterBaseFragment;
import app.feed.FutureCallbacks;
import app.feed.OperationFuture;
import app.feed.ProgressDialog2;
import app.feed.ProgressDialogHolder;
import app.feed.ScopedProvider2;
import app.feed.SendPageLikeInviteCallback;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.lasso.R;
import com.facebook.pages.common.friendinviter.protocol.FetchFriendsYouMayInviteMethod$Params;
import com.facebook.pages.common.friendinviter.protocol.SendPageLikeInviteMethod$Params;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class PageFriendInviterFragment extends FriendInviterBaseFragment {
    public BlueServiceOperationFactory operationFactory;
    public ScopedProvider2 injector;
    public String pageId;
    public ExecutorService executorService;

    @Override
    public final void A1N(Bundle bundle) {
        InjectorContext component = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(3, component);
        this.operationFactory = BlueServiceOperationFactoryProvider.get(component);
        this.executorService = ExecutorProvider.get(component);
        // The services are assigned before super.A1N, so they are already set for anything the
        // superclass runs during that call.
        super.A1N(bundle);
        BaseBundle baseBundle = ((BaseFragment) this).A0A;
        // With no A0A bundle or no arg_page_id entry, pageId stays null, and both request params
        // then carry a null page id.
        if (baseBundle != null) {
            this.pageId = (String) baseBundle.get("arg_page_id");
        }
    }

    @Override
    public final ListenableFuture fetchFriendsToInvite() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("fetchFriendsYouMayInviteParams", new FetchFriendsYouMayInviteMethod$Params(this.pageId));
        // The caller gets the future returned by FutureCallbacks.transform, which applies
        // FetchFriendsResultFunction using executorService, rather than the raw operation future.
        return FutureCallbacks.transform(this.operationFactory.newInstance("friends_you_may_invite", bundle).start(), new FetchFriendsResultFunction(this), this.executorService);
    }

    @Override
    public final boolean allowsSelection() {
        return true;
    }

    /**
     * Selection is always on and no id is filtered out, so the argument is ignored.
     */
    @Override
    public final boolean isSelectable(String id) {
        return true;
    }

    @Override
    public final void sendInvites() {
        FocusUtil.hideKeyboard(A1K());
        ProgressDialogHolder progressDialogHolder = (ProgressDialogHolder) ServiceLocator2.getInstance(2, 24784, this.injector);
        Context context = getContext();
        String message = getString(R.string.page_friend_inviter_loading_message);
        // Only one progress dialog is shown at a time
        synchronized (progressDialogHolder.lock) {
            // A dialog already held is left as it is, and its message is not replaced by this
            // call's text.
            if (progressDialogHolder.dialog == null) {
                // The theme argument is chosen by whether ColorResolver3 reports dark mode for
                // this context.
                ProgressDialog2 dialog = new ProgressDialog2(context, ColorResolver3.isDarkMode(context) ? 4 : 5);
                dialog.setTitle(null);
                dialog.setMessage(message);
                dialog.setIndeterminate(true);
                dialog.setCancelable(false);
                dialog.setOnCancelListener(null);
                dialog.show();
                progressDialogHolder.dialog = dialog;
            }
        }
        // The ids are read after the dialog is up, and nothing checks them, so an empty selection
        // still starts the send operation.
        ImmutableList selectedFriendIds = getSelectedFriendIds();
        Bundle bundle = new Bundle();
        bundle.putParcelable("sendPageLikeInviteParams", new SendPageLikeInviteMethod$Params(this.pageId, selectedFriendIds));
        // The send starts here, and its result goes to SendPageLikeInviteCallback through the
        // dispatcher fetched on the next line.
        OperationFuture operationFuture = this.operationFactory.newInstance("send_page_like_invite", bundle).start();
        ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, this.injector)).addCallback(operationFuture, new SendPageLikeInviteCallback(this));
    }
}
