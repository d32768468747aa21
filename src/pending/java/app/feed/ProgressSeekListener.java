/*
 * Seeks the owner's seeker whenever the seek bar's progress changes; touch start and stop do
 * nothing.
 */
package app.feed;

import android.widget.SeekBar;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageLoadState owner;

    public ProgressSeekListener(final ImageLoadState owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean isUser) {
        int minimum = 0;
        // Maps progress 0–100 onto 0..maxValue; e.g. maxValue 8000 at progress 25 seeks to 2000.
        owner.seeker.seekTo(minimum + (owner.maxValue - minimum) * value / 100, owner.seekRequest);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
