package app.feed;

/** Values of a new {@link EditState}; all flags start false and no music position is saved. */
public final class EditStateBuilder {
    public boolean editing;
    public boolean playing;
    public boolean tracking;
    public boolean multipleCapture;
    public boolean musicEnabled;
    public boolean musicActive;
    public Integer musicPosition;
}
