/*
 * Builds a frame holding one image view with the spinner drawable, sized 48 dp square and centred.
 * It hands that image to a FeedSpinner, which is a public field that callers use to drive the
 * spinner.
 */
package com.facebook.lasso.ui.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.feed.FeedSpinner;

import com.facebook.lasso.R;
import com.facebook.widget.FbImageView;

/** The app's loading spinner as a view: the turning spinner glyph, centred in its frame. */
public class LassoSpinner extends FrameLayout {
    public final FeedSpinner spinner;

    public LassoSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        FbImageView glyph = new FbImageView(context);
        glyph.setImageResource(R.drawable.kototoro_feed_spinner);
        // Converts 48 dp to pixels by screen density: at density 2.0 this is 96 px, and fractions
        // are truncated by the int cast.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(glyph, new LayoutParams(size, size, Gravity.CENTER));
        spinner = new FeedSpinner(null, glyph);
    }
}
