/*
 * Looks up the music player through a scoped provider and stops it only if it is playing. No
 * stored state is touched.
 */
package app.feed;

public final class StopMusicAction extends Action {

    /**
     * Built once from the injector and reused on every call.
     */
    public ScopedProvider2 playerProvider;

    public StopMusicAction(InjectorContext injector) {
        this.playerProvider = new ScopedProvider2(0, injector);
    }

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {

        MusicPickerPlayer musicPlayer = (MusicPickerPlayer) ServiceLocator2.get(25141, playerProvider);
        if (musicPlayer.isPlaying()) {
            musicPlayer.stop();
        }
    }
}
