package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A screen that invites friends to something (a page, an event...): it lists the friends the
 * subclass fetches, lets the user tick those to invite (where the subclass allows selection) and
 * hands the chosen ids to the subclass's sendInvites.
 */
public abstract class FriendInviterBaseFragment extends BaseFragment {
    private final List<User> friends = new ArrayList<>();
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private LinearLayout friendList;
    private TextView status;
    private Button sendButton;

    /** The friends who may be invited, as a future of a list of users. */
    public abstract ListenableFuture fetchFriendsToInvite();

    /** Whether the user picks whom to invite; without selection every listed friend is invited. */
    public abstract boolean allowsSelection();

    public abstract boolean isSelectable(String id);

    /** Sends the invites to getSelectedFriendIds(). */
    public abstract void sendInvites();

    @Override
    public View A0q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.friend_inviter_fragment, container, false);
    }

    @Override
    public void A0z(View view, Bundle savedInstanceState) {
        super.A0z(view, savedInstanceState);
        friendList = view.findViewById(R.id.friend_inviter_list);
        status = view.findViewById(R.id.friend_inviter_status);
        sendButton = view.findViewById(R.id.friend_inviter_send);
        sendButton.setOnClickListener(v -> sendInvites());
        status.setText(R.string.friend_inviter_loading);
        updateSendButton();
        Futures.addCallback(fetchFriendsToInvite(), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                showFriends(result instanceof List ? (List<User>) result : ImmutableList.of());
            }

            @Override
            public void onFailure(Throwable failure) {
                if (isActive()) {
                    status.setText(R.string.friend_inviter_error);
                }
            }
        }, view::post);
    }

    private void showFriends(List<User> fetched) {
        if (!isActive()) {
            return;
        }
        friends.clear();
        friends.addAll(fetched);
        friendList.removeAllViews();
        for (User friend : friends) {
            if (allowsSelection()) {
                CheckBox row = new CheckBox(getContext());
                row.setText(friend.name);
                row.setEnabled(isSelectable(friend.mUserId));
                row.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        selectedIds.add(friend.mUserId);
                    } else {
                        selectedIds.remove(friend.mUserId);
                    }
                    updateSendButton();
                });
                friendList.addView(row);
            } else {
                TextView row = new TextView(getContext());
                row.setText(friend.name);
                friendList.addView(row);
            }
        }
        status.setText(friends.isEmpty() ? getString(R.string.friend_inviter_empty) : "");
        updateSendButton();
    }

    private void updateSendButton() {
        sendButton.setEnabled(!getSelectedFriendIds().isEmpty());
    }

    /** The ids of the friends to invite: those ticked, or every listed one without selection. */
    public ImmutableList getSelectedFriendIds() {
        if (allowsSelection()) {
            return ImmutableList.copyOf(selectedIds);
        }
        ImmutableList.Builder<String> ids = ImmutableList.builder();
        for (User friend : friends) {
            ids.add(friend.mUserId);
        }
        return ids.build();
    }

    /** The invites went out: the invited friends leave the list. */
    public void onInvitesSent() {
        if (!isActive()) {
            return;
        }
        List<User> left = new ArrayList<>();
        for (User friend : friends) {
            if (!getSelectedFriendIds().contains(friend.mUserId)) {
                left.add(friend);
            }
        }
        selectedIds.clear();
        showFriends(left);
        status.setText(R.string.friend_inviter_sent);
    }

    public void onInvitesFailed() {
        if (isActive()) {
            status.setText(R.string.friend_inviter_error);
        }
    }
}
