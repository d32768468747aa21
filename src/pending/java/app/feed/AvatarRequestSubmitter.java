/*
 * Sends requests and retries through a manager resolved from its own injector, and attaches a
 * SubmitFutureCallback to each returned future through the dispatcher. Neither method returns
 * anything, so results reach nothing but that callback.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AvatarRequestSubmitter implements ReactionsData {
    public ScopedProvider2 injector;

    public AvatarRequestSubmitter(InjectorContext injector) {
        this.injector = new ScopedProvider2(3, injector);
    }

    @Override
    public final void submitRequest(String userId, String profileId) {
        FriendRequestManager2 manager = (FriendRequestManager2) ServiceLocator2.resolve(0, 25502, this.injector);
        ListenableFuture future = manager.submitRequest(userId, profileId);
        // Both methods follow the same steps and differ only in which manager method makes the
        // future.
        ActionDispatcher3 dispatcher = (ActionDispatcher3) ServiceLocator2.resolve(1, 8229, this.injector);
        SubmitFutureCallback callback = new SubmitFutureCallback(this);
        dispatcher.addCallback(future, callback);
    }

    @Override
    public final void submitRetry(String userId, String profileId) {
        FriendRequestManager2 manager = (FriendRequestManager2) ServiceLocator2.resolve(0, 25502, this.injector);
        ListenableFuture future = manager.submitRetry(userId, profileId);
        ActionDispatcher3 dispatcher = (ActionDispatcher3) ServiceLocator2.resolve(1, 8229, this.injector);
        SubmitFutureCallback callback = new SubmitFutureCallback(this);
        dispatcher.addCallback(future, callback);
    }
}
