package app.feed;

/** Listener of photo captures of the avatar camera screen: the screen (fragment) it captures for. */
public abstract class CaptureState {
    public final AvatarAutogenFragment fragment;

    protected CaptureState(AvatarAutogenFragment fragment) {
        this.fragment = fragment;
    }
}
