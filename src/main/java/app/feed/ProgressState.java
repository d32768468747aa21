package app.feed;

/** The progress bar a progress component has mounted, shared with the animator that moves it. */
public final class ProgressState {
    public ProgressBarHolder holder;
}
