/*
 * Draws a vertical bar that holds a seek bar with elapsed-time and remaining-time labels, inflated
 * from one layout. Its visibility follows the screen orientation. It is applied once when the view
 * is built and again on each configuration change.
 */
package com.facebook.facecast.display.sharedialog;

import app.feed.ViewFinder;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

public class FacecastShareSeekBarView extends CustomLinearLayout {
    public FacecastShareSeekBarView(Context context) {
        // Delegates with no attributes, and then with a default style of 0, so all setup happens
        // in the three-argument constructor.
        this(context, null);
    }

    public FacecastShareSeekBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FacecastShareSeekBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(R.layout.facecast_share_seek_bar_view);
        setOrientation(LinearLayout.VERTICAL);
        ViewFinder.requireViewById(this, R.id.elapsed_time);
        ViewFinder.requireViewById(this, R.id.remaining_time);
        ViewFinder.requireViewById(this, R.id.seek_bar);
        // Sets the starting visibility from the current configuration, because no change event
        // arrives for the orientation the view starts in.
        applyOrientation(getResources().getConfiguration());
    }

    private void applyOrientation(Configuration configuration) {
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                setVisibility(!false ? View.VISIBLE : View.INVISIBLE);
                return;
            case Configuration.ORIENTATION_LANDSCAPE:
                // GONE also gives up the bar's layout space in landscape, which INVISIBLE would
                // keep.
                setVisibility(View.GONE);
                return;
            default:
                // Other orientation values leave the current visibility as it is.
                return;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Runs after the superclass has handled the new configuration.
        applyOrientation(configuration);
    }
}
