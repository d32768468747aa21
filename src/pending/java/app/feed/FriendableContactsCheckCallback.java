/*
 * Result callback for a contacts fetch started with a check callback. It walks the returned
 * FriendableContactData list, asks the fragment's adapter whether each one is already present, and
 * calls onContactsUpdated once if any is. A null list or a failure changes nothing.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FriendableContactsCheckCallback implements ResultCallback8 {
    public final FriendableContactsLoadCallable callable;

    public FriendableContactsCheckCallback(FriendableContactsLoadCallable friendableContactsLoadCallable) {
        this.callable = friendableContactsLoadCallable;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        if (immutableList != null) {
            Iterator it = immutableList.iterator();
            // Example: for [a, b] where only a is in the adapter, updated becomes true at a, stays
            // true at b, and onContactsUpdated runs once after the loop.
            boolean updated = false;
            while (it.hasNext()) {
                FriendableContactData friendableContactData = (FriendableContactData) it.next();
                // Every contact is checked; a single match is enough to refresh the adapter.
                if (this.callable.fragment.friendableAdapter.containsContact(friendableContactData) || updated) {
                    updated = true;
                }
            }
            if (updated) {
                this.callable.fragment.friendableAdapter.onContactsUpdated();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
