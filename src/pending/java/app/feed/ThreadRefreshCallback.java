/*
 * When a refresh result arrives, dispatches a ThreadStateDispatchCallback on the stored thread's
 * mailbox with a fresh UserInfoContactCallback. It then clears the controller's refreshing flag,
 * so ActionDispatchCallback can start another refresh.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class ThreadRefreshCallback implements Callback3 {

    public final ThreadViewController state;

    public ThreadRefreshCallback(ThreadViewController state) {
        this.state = state;
    }

    @Override
    public void onResult(Object obj) {
        ThreadNativeHandle threadInfo = this.state.threadHandle;
        // ThreadInfoCallback must have stored a handle first; otherwise this throws and refreshing
        // stays true.
        Preconditions.checkNotNull(threadInfo);
        ThreadDataHolder threadDataHolder = threadInfo.threadHolder;
        UserInfoContactCallback usersInfoResolver = new UserInfoContactCallback(threadDataHolder.mailbox);
        threadDataHolder.mailbox.dispatch(new ThreadStateDispatchCallback(threadDataHolder, threadInfo, usersInfoResolver));
        this.state.refreshing = false;
    }

}
