package app.feed;

/** State of a media cell: video preview shown, sound on, overlay shown, placeholder shown. Update 3 sets the sound flag. */
public class MediaState2 extends ComponentState {
    public Boolean previewAvailable;
    public Boolean soundOn;
    public Boolean overlayVisible;
    public boolean showPlaceholder;

    @Override
    public void applyUpdate(StateUpdate update) {
        if (update.type == 3) {
            soundOn = (Boolean) update.args[0];
        }
    }
}
