package app.feed;

/** The avatar camera screen's preview, for the components that show it. */
public final class PreviewListener extends PreviewState {
    public final AvatarAutogenFragment fragment;

    public PreviewListener(AvatarAutogenFragment fragment) {
        this.fragment = fragment;
    }
}
