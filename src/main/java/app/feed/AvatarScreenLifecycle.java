package app.feed;

/** The controller of one avatar flow screen, told of its fragment's start, teardown and end. */
public interface AvatarScreenLifecycle {
    void onStart();

    void onBackPressed();

    void cancelRequests();
}
