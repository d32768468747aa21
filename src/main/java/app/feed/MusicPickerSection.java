package app.feed;

/** One section of songs in the music tray: its title, the request that fills it, and its look. */
public final class MusicPickerSection {
    public String text;
    public MusicPickerRequest request;
    public SectionStyle style;
}
