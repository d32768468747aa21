/*
 * Deferred scroll: when run, it asks AvatarRenderer to scroll to the stored position, passing that
 * position twice along with the editor fragment's event dispatcher and layout manager.
 */
package app.feed;

public final class AvatarPositionRunnable implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.fbavatar.FbAvatarEditorFragment$13";
    public final int position;
    public final AvatarEditorFragment host;

    public AvatarPositionRunnable(AvatarEditorFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        AvatarEditorFragment host = this.host;
        AvatarRenderer.scrollTo(host.eventDispatcher, position, position, host.layoutManager);
    }
}
