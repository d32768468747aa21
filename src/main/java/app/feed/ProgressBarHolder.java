package app.feed;

import android.widget.ProgressBar;

/** A mounted progress bar, as a progress component hands it to the animator that moves it. */
public final class ProgressBarHolder {
    public final ProgressBar progressBar;

    public ProgressBarHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
