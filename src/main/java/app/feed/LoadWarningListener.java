package app.feed;

/** Ties the avatar editor's slow-load warning to the editor it shows over (its logger scope). */
public final class LoadWarningListener {
    public final AvatarEditorFragment host;

    public LoadWarningListener(AvatarEditorFragment host) {
        this.host = host;
    }
}
