package app.feed;

/** The camera session's back handler: a back press goes to the camera fragment's own handling. */
public final class SessionBackHandler implements BackPressHandler {
    public final CameraFragment fragment;

    public SessionBackHandler(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onBackPressed() {
        return fragment.isAdded() && fragment.onBackPressed();
    }
}
