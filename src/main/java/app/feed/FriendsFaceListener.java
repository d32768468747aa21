/*
 * Receives the friend users loaded for the promotion's social context and turns them into faces on
 * the fragment's facepile. Only onResult acts. The start, failure and pending callbacks leave the
 * facepile untouched, so it keeps the INVISIBLE state the fragment gave it before the load.
 */
package app.feed;

import android.net.Uri;
import android.view.View;

import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class FriendsFaceListener implements DataCallback {
    public final QuickPromotionInterstitialFragment fragment;

    public FriendsFaceListener(QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadStarted(Object obj, Object obj2) {
    }

    @Override
    public final void onLoadFailed(Object obj, Object obj2) {
    }

    @Override
    public final void onLoadPending(Object obj, ListenableFuture listenableFuture) {
    }

    @Override
    public final void onResult(Object obj, Object obj2) {
        // The result is cast without a check, so the loader must deliver an ImmutableList of User
        // as the second argument.
        ImmutableList<User> users = (ImmutableList<User>) obj2;
        QuickPromotionInterstitialFragment fragment = this.fragment;
        // Builds one face per user, in list order, from each profile picture URL.
        ArrayList faces = ImmutableStrings.newArrayListWithCapacity(users.size());
        for (User user : users) {
            faces.add(new FaceModel(Uri.parse(user.getProfilePictureUrl())));
        }
        fragment.facepile.setFaces(faces);
        // postInvalidate may be called from threads other than the UI thread.
        fragment.facepile.setVisibility(View.VISIBLE);
        fragment.facepile.postInvalidate();
    }
}
