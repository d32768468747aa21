/*
 * Forwards unread-count changes to ShareAsMessageComposerFragment.refreshSendState for the wrapped
 * fragment; the int and boxed Integer callbacks trigger the same refresh, whatever the new count
 * is.
 */
package app.feed;

public final class ThreadListenerAdapter implements UnreadCountListener {
    public final ShareAsMessageComposerFragment controller;

    public ThreadListenerAdapter(ShareAsMessageComposerFragment shareAsMessageComposerFragment) {
        this.controller = shareAsMessageComposerFragment;
    }

    @Override
    public final void onUnreadCountChanged(int i) {
        ShareAsMessageComposerFragment.refreshSendState(this.controller);
    }

    @Override
    public final void onUnreadCountChangedBoxed(Integer num) {
        ShareAsMessageComposerFragment.refreshSendState(this.controller);
    }
}
