package app.feed;

/** Hands the music picker's controller to its components. */
public final class MusicPickerControllerHolder {
    public final MusicPickerController controller;

    public MusicPickerControllerHolder(MusicPickerController controller) {
        this.controller = controller;
    }
}
