/*
 * Binds a color-picker row made of a label, a seek bar and a background view that shows a
 * left-to-right gradient of the supplied colors. The constructor wires the views and sets the
 * thumb offset from the handle drawable. applyColors can then be called repeatedly to repaint the
 * gradient. The container field holds the child found under the gradient id, not the row view
 * passed in.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.StrictMode;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.lasso.R;

public final class ColorSwatchBinder {
    public int[] colors;
    public final View container;
    public GradientDrawable gradient;
    public final TextView label;
    public final SeekBar seekBar;

    public ColorSwatchBinder(View container, int labelResourceId, int seekBarMax, SeekBar.OnSeekBarChangeListener listener) {
        this.container = container.findViewById(R.id.gradient);
        this.label = (TextView) container.findViewById(R.id.text);
        this.label.setText(labelResourceId);
        this.gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
        this.seekBar = (SeekBar) container.findViewById(R.id.seek_bar);
        this.seekBar.setOnSeekBarChangeListener(listener);
        this.seekBar.setMax(seekBarMax);
        Resources resources = container.getContext().getResources();
        // Loading the drawable may read from disk, so StrictMode is relaxed for this one call. The
        // previous policy is restored in finally, even if loading throws.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskReads();
        Drawable drawable;
        try {
            drawable = resources.getDrawable(R.drawable.color_picker_advanced_select_handle, null);
        } finally {
            StrictMode.setThreadPolicy(prevPolicy);
        }
        // The offset is half the handle's intrinsic width: for example, a 40px handle gives an
        // offset of 20.
        this.seekBar.setThumbOffset(drawable.getIntrinsicWidth() >> 1);
    }

    public final void applyColors(int[] colors) {
        // The array is copied, so later writes to the caller's array do not change the stored
        // colors.
        this.colors = colors.clone();
        this.gradient.setColors(this.colors);
        this.container.setBackground(this.gradient);
    }
}
