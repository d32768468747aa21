package app.feed;

/** Creates the section eagerly; its fields stay unset until the caller fills them. */
public final class MusicPickerSectionHolder {
    public final MusicPickerSection section = new MusicPickerSection();
}
