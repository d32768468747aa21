/*
 * Handles a request's outcome. Success records a COMMENTS surface visit for the current viewer,
 * and failure posts a follow-up runnable through the holder's dispatcher instead of handling it
 * inline.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;

public final class CommentsFetchCallback implements ResultCallback8 {
    public final CommentProviderHolder mHolder;
    public final CommentsMutationContext mParent;

    public CommentsFetchCallback(CommentProviderHolder holder, CommentsMutationContext mutationContext) {
        mHolder = holder;
        mParent = mutationContext;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both services come from the parent's owner provider, not mHolder, and the visit is
        // recorded under the viewer context's user id.
        ScopedProvider2 provider = mParent.owner.ownerProvider;
        ((SurfaceTracker) ServiceLocator2.getInstance(19, 25675, provider)).recordVisit(((ViewerContext) ServiceLocator2.getInstance(20, 8850, provider)).mUserId, TrackedSurface.COMMENTS);
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ActionDispatcher3) ServiceLocator2.getInstance(3, 17025, mHolder.mProvider)).post(new BanUserFailureRunnable(this));
    }
}
