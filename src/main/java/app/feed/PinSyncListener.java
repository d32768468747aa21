package app.feed;

/** Told when the back end has no PIN set any more (it was removed elsewhere). */
public interface PinSyncListener {
    void onNoPinSet();
}
