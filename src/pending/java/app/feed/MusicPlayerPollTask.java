/*
 * Repeating task that passes the player's current progress to a listener and reposts itself every
 * 32 ms while the listener is still reachable.
 */
package app.feed;

public final class MusicPlayerPollTask implements Runnable {
    public final MusicPickerPlayer player;

    public MusicPlayerPollTask(MusicPickerPlayer musicPickerPlayer) {
        this.player = musicPickerPlayer;
    }

    @Override
    public final void run() {
        VolumeSink volumeSink;
        MusicPickerPlayer musicPickerPlayer = this.player;
        synchronized (musicPickerPlayer) {
            // The reference is read under the player's lock; a cleared or absent reference ends
            // polling and resets isPolling.
            volumeSink = musicPickerPlayer.listenerReference != null ? (VolumeSink) musicPickerPlayer.listenerReference.get() : null;
        }
        if (volumeSink == null) {
            this.player.isPolling = false;
            return;
        }
        volumeSink.setVolume(this.player.getCurrentProgress());
        MusicPickerPlayer musicPickerPlayer2 = this.player;
        musicPickerPlayer2.handler.postDelayed(musicPickerPlayer2.pollRunnable, 32L);
    }
}
