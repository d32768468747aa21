package app.feed;

/**
 * Pulling the notifications list down fetches the notifications again.
 */
public final class RefreshListener2 implements RefreshListenerBase {
    public final NotificationFragment fragment;

    public RefreshListener2(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        NotificationFragment.fetchNotifications(fragment);
    }
}
